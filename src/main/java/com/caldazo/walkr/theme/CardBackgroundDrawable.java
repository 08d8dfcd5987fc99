/*
 * Paints a card background as a rounded rectangle with a centred shadow, using the colors, shadow
 * and corner settings of a ThemeCardLayout. All paint settings are read once in the constructor.
 * The bounds are also taken from the layout's size at that moment and are not recomputed, so draw
 * simply replays them.
 */
package com.caldazo.walkr.theme;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import utils.ThemeUtils;

class CardBackgroundDrawable extends Drawable {

    private RectF bounds = new RectF();
    private Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final ThemeCardLayout layout;

    CardBackgroundDrawable(ThemeCardLayout layout) {
        this.layout = layout;

        int backColor = ThemeUtils.resolveColor(layout.color1, layout.color2, layout.mode, 0);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(backColor);
        if (layout.shadowFromColor) {
            // The shadow uses the fill color at half alpha, with no offset.
            fillPaint.setShadowLayer(layout.shadowRadius, 0, 0, ThemeUtils.applyAlpha(backColor, 0.5f));
        } else {
            // A shadowColor of -1 falls back to ThemeManager's shared shadow color.
            fillPaint.setShadowLayer(layout.shadowRadius, 0, 0, layout.shadowColor == -1 ? ThemeManager.INSTANCE.getShadowColor() : layout.shadowColor);
        }

        // Inset by the shadow radius so the shadow stays inside the view.
        bounds = new RectF(layout.shadowRadius, layout.shadowRadius,
                layout.getWidth() - layout.shadowRadius, layout.getHeight() - layout.shadowRadius);
    }

    @Override
    public void draw(Canvas canvas) {
        // Both corner radii are the layout's cornerRadius.
        canvas.drawRoundRect(bounds, layout.cornerRadius, layout.cornerRadius, fillPaint);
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
