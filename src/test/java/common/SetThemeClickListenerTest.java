/*
 * Checks MainActivity's toolbar theme button: from light, one click switches ThemeManager to dark,
 * and once the looper idles the controller holds a recreated activity whose button is drawn with
 * the dark card color. A second click switches back to light.
 */
package common;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import app.AppTheme;
import com.caldazo.sound.R;
import com.caldazo.sound.activity.MainActivity;
import com.caldazo.walkr.theme.ThemeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SetThemeClickListenerTest {
    // The set-theme button toggles light and dark and recreates the screen in the other palette.
    @Test
    public void switchesPalette() {
        ThemeManager.INSTANCE.applyTheme(new AppTheme(false), RuntimeEnvironment.getApplication());
        var c = Robolectric.buildActivity(MainActivity.class).setup();
        var first = c.get();
        first.findViewById(R.id.toolbar_set_theme).performClick();
        // The recreation runs as posted work, so c.get() only returns the new instance after this
        // idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ThemeManager.INSTANCE.isDark());
        assertNotSame(first, c.get());
        var button = c.get().findViewById(R.id.toolbar_set_theme);
        // getCurrent picks the drawable for the button's current state, expected to be a
        // ShapeDrawable painted with the dark card color.
        assertEquals(new AppTheme(true).getCardColor(true),
                ((ShapeDrawable) button.getBackground().getCurrent()).getPaint().getColor());
        button.performClick();
        // Checked without idling: the mode flag flips during the click itself.
        assertFalse(ThemeManager.INSTANCE.isDark());
    }
}
