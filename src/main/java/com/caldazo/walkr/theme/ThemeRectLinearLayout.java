/*
 * Gives a LinearLayout a ShapeDrawable background with one radius for both top corners and another
 * for both bottom corners. Both radii are read from XML through AttrUtils with R.dimen.cardRadius
 * passed in. The fill is ThemeUtils.getColor(mode) unless backgroundColor holds a value other than
 * -1024.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.caldazo.walkr.R;

import common.AttrUtils;
import common.ThemeObserver;
import utils.ThemeUtils;

public class ThemeRectLinearLayout extends LinearLayout implements ThemeObserver {

    private int mode;
    private int topRadius;
    private int bottomRadius;
    private int backgroundColor = -1024;

    public ThemeRectLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ThemeManager.INSTANCE.addObserver(this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ThemeRectLinearLayout);
        // mode defaults to 0 here.
        mode = a.getInteger(1, 0);
        topRadius = AttrUtils.getDimension(context, R.dimen.cardRadius, a, 2);
        bottomRadius = AttrUtils.getDimension(context, R.dimen.cardRadius, a, 0);
        a.recycle();
        final float[] cornerRadiusArray = new float[8];
        // The first four entries are the x/y radii of top-left and top-right; the last four are
        // those of bottom-right and bottom-left.
        cornerRadiusArray[0] = cornerRadiusArray[1] = cornerRadiusArray[2] = cornerRadiusArray[3] = topRadius;
        cornerRadiusArray[4] = cornerRadiusArray[5] = cornerRadiusArray[6] = cornerRadiusArray[7] = bottomRadius;
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(cornerRadiusArray, new RectF(0, 0, getWidth(), getHeight()), cornerRadiusArray));
        if (backgroundColor == -1024) {
            shapeDrawable.getPaint().setColor(ThemeUtils.getColor(this.mode));
        } else {
            shapeDrawable.getPaint().setColor(backgroundColor);
        }
        setBackgroundDrawable(shapeDrawable);
    }

}
