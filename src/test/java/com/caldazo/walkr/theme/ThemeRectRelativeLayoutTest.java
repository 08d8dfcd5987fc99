/*
 * Builds a ThemeRectRelativeLayout from a Robolectric attribute set with the click effect on and
 * an optional rrlPrimaryColor. It presses the layout and reads the colour of the ShapeDrawable its
 * background currently shows. The light theme is applied first, so the card colour used for
 * comparison is defined.
 */
package com.caldazo.walkr.theme;

import static org.junit.Assert.*;

import android.graphics.drawable.ShapeDrawable;
import app.AppTheme;
import com.caldazo.walkr.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ThemeRectRelativeLayoutTest {
    private static int pressed(String... color) {
        var a = Robolectric.buildAttributeSet().addAttribute(R.attr.rrlClickEffect, "true");
        for (String c : color) a.addAttribute(R.attr.rrlPrimaryColor, c);
        var l = new ThemeRectRelativeLayout(RuntimeEnvironment.getApplication(), a.build());
        l.setPressed(true);
        // getCurrent gives the drawable that the background's state list selects for the pressed
        // state.
        return ((ShapeDrawable) l.getBackground().getCurrent()).getPaint().getColor();
    }

    // Pressable with no color1 shows another colour when pressed; an explicit color1 does not.
    @Test
    public void pressedState() {
        ThemeManager.INSTANCE.applyTheme(new AppTheme(false), RuntimeEnvironment.getApplication());
        assertNotEquals(ThemeManager.INSTANCE.getCardColor(), pressed());
        assertEquals(0xff112233, pressed("#ff112233"));
    }
}
