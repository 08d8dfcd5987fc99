/*
 * Gives a view a round-cornered ShapeDrawable background with four separately set corner radii.
 * The fill is the XML color, or ThemeUtils.getColor(mode) when that color is unset. Everything is
 * read once in the constructor.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.View;

import com.caldazo.walkr.R;

import common.AttrUtils;
import common.ThemeObserver;
import utils.ThemeUtils;

public class ThemeRectColorView extends View implements ThemeObserver {

    private int mode;
    private int cornerTopLeft;
    private int cornerBottomLeft;
    private int cornerTopRight;
    private int cornerBottomRight;
    private int backgroundColor;

    public ThemeRectColorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        ThemeManager.INSTANCE.addObserver(this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ThemeRectColorView);
        mode = a.getInteger(0, 2);
        // Radii are resolved in steps: AttrUtils reads a top and a bottom radius, with
        // R.dimen.cardRadius passed in. The right corners copy them, and then each corner's own
        // attribute overrides them when present. For example, if only index 6 is set to 12 px,
        // both top corners get 12.
        cornerTopLeft = AttrUtils.getDimension(context, R.dimen.cardRadius, a, 6);
        cornerBottomLeft = AttrUtils.getDimension(context, R.dimen.cardRadius, a, 3);
        cornerTopRight = cornerTopLeft;
        cornerBottomRight = cornerBottomLeft;
        cornerTopLeft = a.getDimensionPixelOffset(5, cornerTopRight);
        cornerBottomLeft = a.getDimensionPixelOffset(2, cornerBottomLeft);
        cornerTopRight = a.getDimensionPixelOffset(7, cornerTopRight);
        cornerBottomRight = a.getDimensionPixelOffset(4, cornerBottomRight);
        backgroundColor = a.getColor(1, -1024);
        a.recycle();

        // RoundRectShape takes an x/y pair per corner, clockwise from top-left: top-left,
        // top-right, bottom-right, bottom-left.
        float[] cornerRadiusArray = new float[8];
        cornerRadiusArray[0] = cornerRadiusArray[1] = cornerTopLeft;
        cornerRadiusArray[2] = cornerRadiusArray[3] = cornerTopRight;
        cornerRadiusArray[4] = cornerRadiusArray[5] = cornerBottomRight;
        cornerRadiusArray[6] = cornerRadiusArray[7] = cornerBottomLeft;
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(cornerRadiusArray, new RectF(0, 0, getWidth(), getHeight()), cornerRadiusArray));
        // -1024 means no color was given in XML.
        if (backgroundColor != -1024) {
            shapeDrawable.getPaint().setColor(backgroundColor);
        } else {
            shapeDrawable.getPaint().setColor(ThemeUtils.getColor(mode));
        }
        setBackgroundDrawable(shapeDrawable);
    }

}
