/*
 * Draws a rounded background bar with a rounded progress bar over it. The bar is horizontal when
 * the view is at least as wide as it is tall, and it fills upward from the bottom when the view is
 * taller than wide. setProgress stores the old value and, once the view is laid out,
 * updateProgressBounds sets the final clip. It then starts a 300 ms animator whose frames run
 * applyAnimation, which moves the progress rectangle's length from the old value to the new one.
 * The rectangles start empty and are sized on the first onDraw. Colors come from XML, with -1024
 * meaning unset and theme colors used as the fallback.
 */
package com.caldazo.walkr.theme;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.caldazo.walkr.R;

import common.ThemeObserver;
import utils.ThemeUtils;

/**
 * A ProgressBar which shows the progress on its continuous background.
 */
public class ThemeProgressbar extends View implements ThemeObserver {

    /**
     * The drawn progress; its length is never less than the bar's thickness, so both rounded ends
     * fit.
     */
    private RectF progressRect;
    /**
     * The exact progress extent, used to clip progressRect when the true length is shorter than
     * its rounded ends.
     */
    private RectF clipRect;
    private RectF backgroundRect;
    private Paint progressPaint;
    private Paint backgroundPaint;
    private ValueAnimator animator;
    /**
     * Progress is measured in units out of maxProgress; lastProgress is where the current
     * animation starts.
     */
    private long progress = 0L;
    private long lastProgress = 0L;
    private long maxProgress = 100L;
    private int mode;
    private int color1;
    private int color2;
    private int defaultColorIndex;
    private int cornerRadius;
    private boolean clipEnabled = false;

    public ThemeProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ThemeProgressbar);
        mode = a.getInteger(1, 2);
        cornerRadius = a.getDimensionPixelOffset(4, 0);
        // Absent colors read as -1024, which updateColors treats as unset.
        color1 = a.getColor(2, -1024);
        color2 = a.getColor(0, -1024);
        defaultColorIndex = 1;
        clipEnabled = a.getBoolean(3, false);
        a.recycle();
        ThemeManager.INSTANCE.addObserver(this);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        updateColors();
        progressRect = new RectF();
        backgroundRect = new RectF();
        clipRect = new RectF();
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(300);
        // Each frame passes the animated fraction (0 to 1) to applyAnimation.
        animator.addUpdateListener(animation -> applyAnimation(this, animation));
        animator.addListener(new ProgressAnimatorListener(this));
    }

    /**
     * The old value becomes the animation start, and the drawn length moves from it to the new
     * value. Before layout (width 0) the bounds are left for the first onDraw to compute.
     */
    public void setProgress(long progress) {
        lastProgress = this.progress;
        this.progress = progress;
        if (getWidth() != 0) {
            updateProgressBounds();
            animator.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bounds are initialised lazily on the first draw, once the view has a size.
        if (backgroundRect.right == 0) {
            backgroundRect.right = getWidth();
            backgroundRect.bottom = getHeight();
            // A vertical bar's progress spans the full width; for a horizontal bar the right edge
            // is set by updateProgressBounds.
            if (getHeight() > getWidth()) {
                progressRect.right = getWidth();
            }
            progressRect.bottom = getHeight();
            // Setting lastProgress to progress makes the first draw jump straight to the value
            // rather than animate.
            lastProgress = progress;
            if (getWidth() != 0) {
                updateProgressBounds();
                invalidate();
            }
        }
        // For example, a bar 31 px tall and 300 px wide gets a radius of 10; a positive
        // cornerRadius overrides this.
        float radius = Math.min(backgroundRect.height(), backgroundRect.width()) / 3.1f;
        if (cornerRadius > 0) radius = cornerRadius;
        canvas.drawRoundRect(backgroundRect, radius, radius, backgroundPaint);
        // With clipping enabled, a progress shorter than its rounded ends is clipped to its real length.
        if (clipRect.width() < radius * 2 && progressRect.width() > 0 && clipEnabled) {
            canvas.clipRect(clipRect);
        }
        canvas.drawRoundRect(progressRect, radius, radius, progressPaint);
    }

    private void updateColors() {
        if (color1 != -1024) {
            progressPaint.setColor(color1);
            if (color2 != -1024) {
                backgroundPaint.setColor(color2);
            } else {
                // Without a background color, the background is the progress color at 30% alpha.
                backgroundPaint.setColor(ThemeUtils.applyAlpha(color1, 0.3f));
            }
        } else {
            progressPaint.setColor(ThemeUtils.getThemeColor(mode, 0));
            if (color2 != -1024) {
                backgroundPaint.setColor(color2);
            } else {
                // Both fallbacks are theme colors: the progress uses index mode, the background
                // index 1.
                backgroundPaint.setColor(ThemeUtils.getThemeColor(defaultColorIndex, 0));
            }
        }
        invalidate();
    }

    final void updateProgressBounds() {
        int height = getHeight();
        int width = getWidth();
        // Zero progress collapses the bar: a vertical bar's top meets its bottom, and a horizontal
        // bar's right edge returns to 0.
        if (progress == 0) {
            if (height > width) {
                progressRect.top = getHeight();
            } else {
                progressRect.right = 0;
            }
        } else {
            if (height > width) {
                clipRect.right = progressRect.right;
                clipRect.top = getHeight() - ((float) progress / maxProgress * getHeight());
                clipRect.bottom = progressRect.bottom;
                clipRect.left = progressRect.left;
                // For example, height 200, width 20 and progress 5 of 100 give an exact length of
                // 10, so clip top is 190. The drawn top is 200 - max(10, 20) = 180, and the clip
                // cuts it back to 10 px.
                progressRect.top = getHeight() - Math.max((float) progress / maxProgress * getHeight(), getWidth());
            } else {
                clipRect.right = ((float) progress / maxProgress) * getWidth();
                clipRect.top = progressRect.top;
                clipRect.bottom = progressRect.bottom;
                clipRect.left = progressRect.left;
                // For example, width 300, height 20 and progress 3 give a clip right of 9 and a
                // drawn right of max(9, 20) = 20.
                progressRect.right = Math.max(clipRect.right, getHeight());
            }
        }
    }

    public static void applyAnimation(ThemeProgressbar target, ValueAnimator animation) {
        // Interpolates linearly: last 20, target 60 and fraction 0.5 give 40.
        float current = (float) animation.getAnimatedValue() * (target.progress - target.lastProgress) + target.lastProgress;
        int height = target.getHeight();
        int width = target.getWidth();
        if (height > width) {
            // The same minimum-length rule as in updateProgressBounds applies. clipRect keeps the
            // target value set before the animation started.
            target.progressRect.top = target.getHeight() - Math.max(current / target.maxProgress * target.getHeight(), target.getWidth());
        } else {
            target.progressRect.right = Math.max(current / target.maxProgress * target.getWidth(), target.getHeight());
        }
        target.invalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        // The color is kept as color2 and becomes the background paint's color, not the View's own
        // background.
        color2 = color;
        updateColors();
    }

}
