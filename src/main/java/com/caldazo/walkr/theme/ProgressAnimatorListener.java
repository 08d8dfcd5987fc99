/*
 * Keeps a theme progress bar in step with its animation: when the animation is cancelled or ends,
 * the bar's progress bounds are recomputed, and on end the bar is also redrawn.
 */
package com.caldazo.walkr.theme;

import android.animation.Animator;

class ProgressAnimatorListener implements Animator.AnimatorListener {
    final ThemeProgressbar progressbar;

    ProgressAnimatorListener(ThemeProgressbar themeProgressbar) {
        this.progressbar = themeProgressbar;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.progressbar.updateProgressBounds();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The bounds are updated before invalidate so the redraw uses the final bounds.
        this.progressbar.updateProgressBounds();
        this.progressbar.invalidate();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }
}
