/*
 * Gives a RelativeLayout a background built by createBackground: a ShapeDrawable with shared top
 * and bottom radii, filled through ThemeUtils.resolveColor(color1, color2, mode, 0). When
 * pressable is set and no explicit color1 is given, the shape is wrapped in a StateListDrawable
 * that swaps in the theme's pressed color while the view is pressed. The setters each change one
 * input and rebuild the background from scratch, replacing the previous drawable.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.caldazo.walkr.R;

import common.AttrUtils;
import common.ThemeObserver;
import utils.ThemeUtils;

public class ThemeRectRelativeLayout extends RelativeLayout implements ThemeObserver {

    private int topRadius;
    private int bottomRadius;
    private int mode;
    /**
     * -1024 marks no explicit color; it also decides whether a pressed state is built.
     */
    private int color1 = -1024;
    private int color2;
    private boolean pressable;

    public ThemeRectRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        ThemeManager.INSTANCE.addObserver(this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ThemeRectRelativeLayout);
        mode = a.getInteger(2, 0);
        color1 = a.getColor(3, -1024);
        color2 = a.getColor(4, -1024);
        topRadius = AttrUtils.getDimension(context, R.dimen.cardRadius, a, 5);
        bottomRadius = AttrUtils.getDimension(context, R.dimen.cardRadius, a, 0);
        // pressable takes effect only inside createBackground.
        pressable = a.getBoolean(1, false);
        a.recycle();

        setBackground(createBackground());
    }

    private Drawable createBackground() {
        final float[] cornerRadiusArray = new float[8];
        cornerRadiusArray[0] = cornerRadiusArray[1] = cornerRadiusArray[2] = cornerRadiusArray[3] = topRadius;
        cornerRadiusArray[4] = cornerRadiusArray[5] = cornerRadiusArray[6] = cornerRadiusArray[7] = bottomRadius;
        ShapeDrawable shapeDrawable = new ShapeDrawable(
                new RoundRectShape(cornerRadiusArray, new RectF(0, 0, getWidth(), getHeight()), cornerRadiusArray));
        shapeDrawable.getPaint().setColor(ThemeUtils.resolveColor(color1, color2, mode, 0));
        // The pressed variant exists only when color1 is -1024; with an explicit color1 the
        // background is a plain shape with no pressed look.
        if (pressable && color1 == -1024) {
            ShapeDrawable shapeDrawablePressed = new ShapeDrawable(
                    new RoundRectShape(cornerRadiusArray, new RectF(0, 0, getWidth(), getHeight()), cornerRadiusArray));
            shapeDrawablePressed.getPaint().setColor(ThemeUtils.getPressedColor(mode, 0));
            StateListDrawable stateListDrawable = new StateListDrawable();
            // A StateListDrawable returns the first state set that matches, and the empty set
            // matches everything, so the pressed entry must be added first.
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, shapeDrawablePressed);
            stateListDrawable.addState(new int[0], shapeDrawable);
            return stateListDrawable;
        }
        return shapeDrawable;
    }

    /**
     * Rebuilds unconditionally, even if the mode is unchanged.
     */
    public void setMode(int mode) {
        this.mode = mode;
        setBackground(createBackground());
    }

    public void setColor1(int color1) {
        this.color1 = color1;
        setBackground(createBackground());
    }

    public void setCornerRadius(int cornerRadius) {
        // Rebuilds only when a radius actually changes. With top 8 and bottom 8,
        // setCornerRadius(8) does nothing; with top 8 and bottom 0, it sets both to 8 and
        // rebuilds.
        if (topRadius != cornerRadius || bottomRadius != cornerRadius) {
            topRadius = cornerRadius;
            bottomRadius = cornerRadius;
            setBackground(createBackground());
        }
    }

}
