package com.caldazo.walkr.theme;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.graphics.*;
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

    // Drawn length is at least the thickness, the clip is the true length, zero is empty, frames are linear.
    @Test
    public void bounds() throws Exception {
        var b = bar(200, 20);
        b.setProgress(5);
        assertEquals(10, r(b, "clipRect").right, 0);
        assertEquals(20, r(b, "progressRect").right, 0);
        b.setProgress(0);
        assertTrue(r(b, "progressRect").isEmpty());
        b.setProgress(20);
        b.setProgress(60);
        var a = ValueAnimator.ofFloat(0, 1);
        a.setCurrentFraction(0.5f);
        ThemeProgressbar.applyAnimation(b, a);
        assertEquals(80, r(b, "progressRect").right, 0);
        b = bar(20, 200);
        b.setProgress(5);
        assertEquals(180, r(b, "progressRect").top, 0);
        b.setProgress(0);
        assertTrue(r(b, "progressRect").isEmpty());
    }
}
