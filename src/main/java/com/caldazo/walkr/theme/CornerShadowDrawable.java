/*
 * Fills a shape with a theme-resolved color and a centred shadow whose radius and color come from
 * a ThemeCornerShadowLayout. On each draw the bounds are reset to leave shadowRadius free at the
 * bottom (shadowPosition 0) or at the top (any other value), so the shadow shows on that side.
 */
package com.caldazo.walkr.theme;

import android.graphics.Canvas;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.view.View;

import utils.ThemeUtils;

class CornerShadowDrawable extends ShapeDrawable {

    final ThemeCornerShadowLayout layout;

    CornerShadowDrawable(ThemeCornerShadowLayout target, Shape rectShape) {
        super(rectShape);
        layout = target;

        // Before Android P, hardware acceleration does not render shadow layers on shapes, so the
        // target view is drawn in software there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            target.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        getPaint().setColor(ThemeUtils.resolveColor(target.color1, target.color2, target.mode, 0));
        getPaint().setShadowLayer(target.shadowRadius, 0, 0, ThemeCornerShadowLayout.getShadowColor(target));
        getPaint().setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        // The shadow is drawn on the side left free by the bounds.
        if (layout.shadowPosition == 0) {
            // For example, with height 100 and shadowRadius 8, the shape covers 0..92, or 8..100
            // in the other branch.
            setBounds(0, 0, layout.getWidth(), layout.getHeight() - layout.shadowRadius);
        } else {
            setBounds(0, layout.shadowRadius, layout.getWidth(), layout.getHeight());
        }
        super.draw(canvas);
    }

}
