package com.caldazo.walkr.theme;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.graphics.*;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ThemeProgressbarTest {
    private static ThemeProgressbar bar(int w, int h) {
        var b = new ThemeProgressbar(RuntimeEnvironment.getApplication(), null);
        b.layout(0, 0, w, h);
        b.draw(new Canvas());
        return b;
    }

    private static RectF r(ThemeProgressbar b, String name) throws Exception {
        var f = ThemeProgressbar.class.getDeclaredField(name);
        f.setAccessible(true);
        return (RectF) f.get(b);
    }

    // Runs the next n animation frames, 15 ms each here.
    private static void frames(int n) {
        for (int i = 0; i < n; i++) shadowOf(Looper.getMainLooper()).runOneTask();
    }

    private static void finish() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Drawn length is at least the thickness, the clip is the true length, zero is empty, frames are
    // linear; a new value is drawn through the ones between and ends at its bounds.
    @Test
    public void bounds() throws Exception {
        var b = bar(200, 20);
        b.setProgress(5);
        assertEquals(10, r(b, "clipRect").right, 0);
        assertEquals(20, r(b, "progressRect").right, 0);
        b.setProgress(0);
        finish();
        assertTrue(r(b, "progressRect").isEmpty());
        b.setProgress(20);
        finish();
        b.setProgress(60);
        var a = ValueAnimator.ofFloat(0, 1);
        a.setCurrentFraction(0.5f);
        ThemeProgressbar.applyAnimation(b, a);
        assertEquals(80, r(b, "progressRect").right, 0);
        frames(10);
        float right = r(b, "progressRect").right;
        assertTrue(right > 40 && right < 120);
        finish();
        assertEquals(120, r(b, "progressRect").right, 0.01);
        assertEquals(120, r(b, "clipRect").right, 0.01);
        b = bar(20, 200);
        b.setProgress(5);
        assertEquals(180, r(b, "progressRect").top, 0);
        b.setProgress(0);
        finish();
        assertTrue(r(b, "progressRect").isEmpty());
    }
}
