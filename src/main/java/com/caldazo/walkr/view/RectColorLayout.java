/*
 * RelativeLayout with a solid rounded-rectangle background whose colour and top and bottom corner
 * radii come from XML attributes, falling back to a default colour and the card radius.
 */
package com.caldazo.walkr.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.caldazo.walkr.R;
import common.AttrUtils;

public class RectColorLayout extends RelativeLayout {

    private int bottomCornerRadius;
    private int topCornerRadius;
    private int backgroundColor;

    public RectColorLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RectColorLayout);
        // Styleable index 0 is the colour, index 2 the top radius and index 1 the bottom radius.
        backgroundColor = typedArray.getColor(0, getResources().getColor(R.color.rect_color_default));
        topCornerRadius = AttrUtils.getDimension(context, R.dimen.cardRadius, typedArray, 2);
        bottomCornerRadius = AttrUtils.getDimension(context, R.dimen.cardRadius, typedArray, 1);
        // Recycled once all three values are read; the array must not be used after this.
        typedArray.recycle();
        // RoundRectShape reads eight values as x,y pairs for the top-left, top-right, bottom-right
        // and bottom-left corners, so the first four round the top corners and the last four the
        // bottom ones.
        float[] radii = new float[8];
        radii[0] = topCornerRadius;
        radii[1] = topCornerRadius;
        radii[2] = topCornerRadius;
        radii[3] = topCornerRadius;
        radii[4] = bottomCornerRadius;
        radii[5] = bottomCornerRadius;
        radii[6] = bottomCornerRadius;
        radii[7] = bottomCornerRadius;
        ShapeDrawable bgDrawable = new ShapeDrawable(new RoundRectShape(radii, new RectF(0.0f, 0.0f, getWidth(), getHeight()), radii));
        bgDrawable.getPaint().setColor(backgroundColor);
        this.setBackgroundDrawable(bgDrawable);
    }
}
