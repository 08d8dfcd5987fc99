/*
 * Draws a filled circle of circle.radius at the centre of a ThemeFloatCircle, with a shadow offset
 * by its shadowDx and shadowDy. The fill is the view's own color, or ThemeUtils.getColor(mode)
 * when color is -1024.
 */
package com.caldazo.walkr.theme;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import utils.ThemeUtils;

class FloatCircleDrawable extends Drawable {

    private Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final ThemeFloatCircle circle;

    FloatCircleDrawable(ThemeFloatCircle circle) {
        this.circle = circle;

        // Before Android P, shadow layers on non-text drawing are not rendered with hardware
        // acceleration, so the view falls back to software.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            circle.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        fillPaint.setStyle(Paint.Style.FILL);
        if (circle.color != -1024) {
            fillPaint.setColor(circle.color);
        } else {
            fillPaint.setColor(ThemeUtils.getColor(circle.mode));
        }
        fillPaint.setShadowLayer(circle.shadowRadius, circle.shadowDx, circle.shadowDy, ThemeFloatCircle.getShadowColor(circle));
    }

    @Override
    public void draw(Canvas canvas) {
        // The centre comes from the measured size with integer division, so a width of 101 gives a
        // centre x of 50.
        canvas.drawCircle(circle.getMeasuredWidth() / 2, circle.getMeasuredHeight() / 2, circle.radius, fillPaint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }

}
