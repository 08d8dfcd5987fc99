/*
 * Draws a pill-shaped accent-colored indicator under the first child of a LinearLayout. The
 * indicator's height, width and gap from the bottom come from XML. When a width is set the
 * indicator is centred on the child, and with height 0 nothing is drawn. Its position is always
 * taken from child 0.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.caldazo.walkr.R;

import common.ThemeObserver;

public class ThemeTabLayout extends LinearLayout implements ThemeObserver {

    private int indicatorHeight;
    private int indicatorWidth;
    private int indicatorBottomMargin;

    private Paint indicatorPaint;
    private RectF indicatorRect;

    public ThemeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        ThemeManager.INSTANCE.addObserver(this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ThemeTabLayout);
        indicatorHeight = a.getDimensionPixelSize(1, 0);
        indicatorWidth = a.getDimensionPixelSize(2, 0);
        indicatorBottomMargin = a.getDimensionPixelSize(3, 0);
        a.getBoolean(4, true);
        a.recycle();

        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setColor(ThemeManager.INSTANCE.getAccentColor());
        indicatorRect = new RectF();
        // A ViewGroup skips onDraw unless told otherwise, and the indicator is drawn there.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getHeight();
        if (getChildCount() > 0) {
            int extraPadding = 0;
            View selectedTab = getChildAt(0);
            // For example, a 120 px child with a 40 px indicator gets a padding of 40, so the
            // indicator spans left+40 to left+80.
            if (indicatorWidth != 0) extraPadding = (selectedTab.getWidth() - indicatorWidth) / 2;
            int left = selectedTab.getLeft();

            if (indicatorHeight != 0) {
                indicatorRect.left = left + extraPadding;
                // For example, height 48, indicator height 4 and margin 6 give top 38 and bottom
                // 42.
                indicatorRect.top = height - indicatorHeight - indicatorBottomMargin;
                indicatorRect.right = left + extraPadding + indicatorWidth;
                indicatorRect.bottom = height - indicatorBottomMargin;
                // A radius of half the height gives fully rounded ends.
                canvas.drawRoundRect(indicatorRect, indicatorRect.height() / 2, indicatorRect.height() / 2, indicatorPaint);
            }
        }
    }

}
