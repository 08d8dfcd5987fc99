/*
 * Configures an AppCompatTextView once from XML. The text color is either given explicitly or
 * taken from ThemeUtils.getColor(colorIndex). The typeface is either an asset font with looser
 * line spacing, or the default bold face with plain spacing. setColorIndex later takes its color
 * from ThemeUtils.getThemeColor instead.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.caldazo.walkr.R;

import common.ThemeObserver;
import utils.ThemeUtils;

public class ThemeTextView extends AppCompatTextView implements ThemeObserver {

    private int colorIndex;
    private boolean forceFont;

    public ThemeTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ThemeManager.INSTANCE.addObserver(this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ThemeTextView);
        colorIndex = a.getInteger(0, 5);
        boolean thinFont = a.getBoolean(5, true);
        forceFont = a.getBoolean(3, false);
        int extraPadding = a.getDimensionPixelOffset(4, 0);
        int color = a.getColor(2, -1024);

        setTextColor(color == -1024 ? ThemeUtils.getColor(colorIndex) : color);
        setIncludeFontPadding(false);
        // && binds tighter than ||, so forceFont alone is enough; otherwise both the global
        // thin-font setting and the view's thinFont (default true) must be on.
        if (forceFont || ThemeManager.INSTANCE.isThinFontEnabled() && thinFont) {
            String fontName = a.getString(1);
            if (fontName == null) {
                // Without a font attribute, fonts/marvel.ttf is used.
                fontName = "fonts/marvel.ttf";
            }
            setTypeface(ThemeUtils.getTypeface(getContext(), fontName));
            if (extraPadding != 0) {
                // extraPadding is added in pixels; otherwise lines are 1.3 times normal height, so
                // a 20 px line becomes 26 px.
                setLineSpacing(extraPadding, 1.0F);
            } else {
                setLineSpacing(0.0F, 1.3F);
            }
        } else {
            setTypeface (null , Typeface.BOLD);
            setLineSpacing(0.0F, 1.0F);
        }
        // Recycling stays last because the font name is read from the array inside the branch
        // above.
        a.recycle();
    }

    public void setColorValue(int color) {
        setTextColor(color);
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
        int color = ThemeUtils.getThemeColor(colorIndex, 0);
        setTextColor(color);
    }

}
