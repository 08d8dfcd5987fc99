/*
 * Checks ThemeUtils colour helpers under both theme modes: resolveColor prefers explicit colours
 * and otherwise falls back to the theme's card or highlight colour by mode, getColor's text colour
 * reaches 4.5:1 contrast on that fill, and applyAlpha scales only the alpha byte.
 */
package utils;

import static org.junit.Assert.*;
import static utils.ThemeUtils.*;

import androidx.core.graphics.ColorUtils;
import app.AppTheme;
import com.caldazo.walkr.theme.ThemeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ThemeUtilsTest {
    // -1024 is unset: color1, else color2, else mode's fill; tile text readable; applyAlpha scales alpha.
    @Test
    public void resolveColorRule() {
        for (boolean d : new boolean[]{false, true}) {
            ThemeManager.INSTANCE.applyTheme(new AppTheme(d), RuntimeEnvironment.getApplication());
            int off = resolveColor(-1024, -1024, 5, 0), on = resolveColor(-1024, -1024, 4, 0);
            assertEquals(ThemeManager.INSTANCE.getCardColor(), off);
            assertEquals(ThemeManager.INSTANCE.getHighlightColor(), on);
            // 4.5:1 is the WCAG minimum contrast for normal text.
            assertTrue(ColorUtils.calculateContrast(getColor(5), off) >= 4.5);
            assertTrue(ColorUtils.calculateContrast(getColor(0), on) >= 4.5);
        }
        assertEquals(7, resolveColor(7, 9, 4, 0));
        assertEquals(9, resolveColor(-1024, 9, 4, 0));
        // Alpha rounds to nearest: 255 × 0.5 = 127.5 gives 0x80, and 51 × 0.5 = 25.5 gives 0x1A
        // (26); the RGB bytes stay as given.
        assertEquals(0x80123456, applyAlpha(0xFF123456, 0.5f));
        assertEquals(0x1A123456, applyAlpha(0x33123456, 0.5f));
    }
}
