/*
 * Applies the light and then the dark AppTheme to the ThemeManager singleton. It checks that the
 * resolved colours equal what the theme returns for the name theme_red and for the matching dark
 * flag.
 */
package com.caldazo.walkr.theme;

import static org.junit.Assert.*;

import app.AppTheme;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ThemeManagerTest {
    // applyTheme takes "theme_red" colours and the dark flag's surfaces, shadow from the mask.
    @Test
    public void resolvesPalette() {
        // Applying dark after light on the same singleton also checks that a second applyTheme
        // replaces the first palette.
        for (boolean d : new boolean[]{false, true}) {
            var t = new AppTheme(d);
            var m = ThemeManager.getInstance();
            m.applyTheme(t, RuntimeEnvironment.getApplication());
            assertEquals(d, m.isDark());
            assertArrayEquals(new int[]{t.getPrimaryColor("theme_red"), t.getTextColor("theme_red"),
                    t.getCardColor(d), t.getSecondaryTextColor(d), t.getMaskColor(d)},
                    new int[]{m.getPrimaryColor(), m.getTextColor(), m.getCardColor(),
                    m.getSecondaryTextColor(), m.getShadowColor()});
        }
    }
}
