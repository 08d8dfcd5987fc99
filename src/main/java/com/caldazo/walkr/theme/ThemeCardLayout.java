package com.caldazo.walkr.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.caldazo.walkr.R;

import common.ThemeObserver;

/**
 * A card in the fill of mode 0 with a shadow in the theme's shadow colour.
 */
public class ThemeCardLayout extends RelativeLayout implements ThemeObserver {

    int color1 = -1024;
    int color2 = -1024;
    int mode = 0;
    boolean shadowFromColor = false;
    int shadowRadius;
    int shadowColor = -1;
    int cornerRadius;

    public ThemeCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ThemeManager.INSTANCE.addObserver(this);
        shadowRadius = (int) (4 * getResources().getDisplayMetrics().density);
        cornerRadius = getResources().getDimensionPixelSize(R.dimen.cardRadius);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The drawable fixes its bounds when built.
        setBackground(new CardBackgroundDrawable(this));
    }
}
