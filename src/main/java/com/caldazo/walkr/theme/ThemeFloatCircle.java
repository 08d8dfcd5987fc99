/*
 * Holds the geometry and shadow values that FloatCircleDrawable, its background, draws from; the
 * shadow colour is captured once at construction.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import common.ThemeObserver;

/**
 * A circle in the accent colour (mode 2) with a shadow below it, as large as fits the view.
 */
public class ThemeFloatCircle extends View implements ThemeObserver {

    int color = -1024;
    int mode = 2;
    float shadowRadius;
    float shadowDx = 0;
    float shadowDy;
    float radius;
    private int shadowColor;

    public ThemeFloatCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        ThemeManager.INSTANCE.addObserver(this);
        // The blur is 4dp in pixels and shadowDy is half of it: 6px and 3px at density 1.5.
        shadowRadius = 4 * getResources().getDisplayMetrics().density;
        shadowDy = shadowRadius / 2;
        shadowColor = ThemeManager.INSTANCE.getShadowColor();
        setBackground(new FloatCircleDrawable(this));
    }

    static int getShadowColor(ThemeFloatCircle circle) {
        return circle.shadowColor;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Leaves room for the blur and the drop: a 100x120 view at density 1.5 gives 50 - 6 - 3 =
        // 41px.
        radius = Math.min(w, h) / 2f - shadowRadius - shadowDy;
    }
}
