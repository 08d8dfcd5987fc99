/*
 * Registers with ThemeManager when built and paints its whole background in a single flat colour.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import common.ThemeObserver;
import utils.ThemeUtils;

/**
 * A block of one colour, the divider colour unless set.
 */
public class ThemeColorView extends View implements ThemeObserver {

    public ThemeColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ThemeManager.INSTANCE.addObserver(this);
        // The starting colour is read once from ThemeUtils; setColorValue replaces it.
        setColorValue(ThemeUtils.getColor(1));
    }

    public void setColorValue(int color) {
        setBackgroundColor(color);
    }
}
