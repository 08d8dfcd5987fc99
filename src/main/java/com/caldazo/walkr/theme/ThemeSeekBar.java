/*
 * Tints an AppCompatSeekBar's progress drawable with a multiply color filter. The color is the
 * explicit tintColor, or ThemeUtils.getColor(mode) while tintColor is -1024. setTintColor stores a
 * new color and reapplies the filter.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.caldazo.walkr.R;

import common.ThemeObserver;
import utils.ThemeUtils;

public class ThemeSeekBar extends AppCompatSeekBar implements ThemeObserver {

    private int mode;
    private int tintColor;

    public ThemeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.seekBarStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ThemeSeekBar);
        mode = a.getInteger(0, 2);
        tintColor = a.getColor(1, -1024);
        a.recycle();

        ThemeManager.INSTANCE.addObserver(this);
        applyTint();
    }

    private void applyTint() {
        int tintColor = ThemeUtils.getColor(mode);
        if (this.tintColor != -1024) {
            tintColor = this.tintColor;
        }
        // MULTIPLY scales each channel by the tint, so white parts of the drawable take the tint
        // fully and black stays black.
        getProgressDrawable().setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
        applyTint();
    }

}
