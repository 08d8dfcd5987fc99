package com.caldazo.walkr.theme;

import android.content.Context;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.caldazo.walkr.R;

import java.util.Arrays;

import common.ThemeObserver;

/**
 * A card with rounded corners and a shadow below it (shadowPosition 0) or above it.
 */
public class ThemeCornerShadowLayout extends RelativeLayout implements ThemeObserver {

    int color1 = -1024;
    int color2 = -1024;
    int mode = 0;
    int shadowRadius;
    int shadowPosition = 0;
    private int shadowColor;

    public ThemeCornerShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ThemeManager.INSTANCE.addObserver(this);
        shadowColor = ThemeManager.INSTANCE.getShadowColor();
        setShadowRadius((int) (4 * getResources().getDisplayMetrics().density));
    }

    static int getShadowColor(ThemeCornerShadowLayout layout) {
        return layout.shadowColor;
    }

    /** Rebuilds the drawable, which fixes its shadow when built. */
    public void setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
        float[] radii = new float[8];
        Arrays.fill(radii, getResources().getDimensionPixelSize(R.dimen.cardRadius));
        setBackground(new CornerShadowDrawable(this, new RoundRectShape(radii, null, null)));
    }

    /** The shadow's side: 0 below, anything else above. */
    public void setShadowOffset(int shadowPosition) {
        this.shadowPosition = shadowPosition;
        invalidate();
    }
}
