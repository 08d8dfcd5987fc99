/*
 * Registers with ThemeManager when built and tints its image through setColorFilter, using a theme
 * colour picked by index.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import common.ThemeObserver;
import utils.ThemeUtils;

/**
 * An icon tinted with the theme colour of its colour index (0 unless set).
 */
public class ThemeIcon extends AppCompatImageView implements ThemeObserver {

    public ThemeIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        ThemeManager.INSTANCE.addObserver(this);
        setColorIndex(0);
    }

    public void setIconRes(int iconRes) {
        setImageResource(iconRes);
    }

    public void setColorIndex(int colorIndex) {
        // The colour is read once when this runs; setIconRes swaps the image without touching the
        // filter.
        setColorFilter(ThemeUtils.getThemeColor(colorIndex, 0));
    }
}
