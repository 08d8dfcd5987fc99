/*
 * Sets a RelativeLayout's background to one color, resolved once from XML. color1, color2 and mode
 * (default 0) go through ThemeUtils.resolveColor, and unset colors stay -1024.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.caldazo.walkr.R;

import common.ThemeObserver;
import utils.ThemeUtils;

public class ThemeRelativeLayout extends RelativeLayout implements ThemeObserver {

    private int mode;
    private int color1;
    private int color2;

    public ThemeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ThemeRelativeLayout);
        mode = a.getInteger(0, 0);
        color1 = a.getColor(1, -1024);
        color2 = a.getColor(2, -1024);
        a.recycle();

        ThemeManager.INSTANCE.addObserver(this);
        // The color is applied only here, at construction.
        setBackgroundColor(ThemeUtils.resolveColor(color1, color2, mode, 0));
    }

}
