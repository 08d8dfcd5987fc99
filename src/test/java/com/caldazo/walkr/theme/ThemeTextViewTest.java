/*
 * Checks which typeface and line spacing ThemeTextView picks from its attributes.
 * ThemeUtils.getTypeface caches one Typeface per asset path, so the marvel font fetched here is
 * the same object the view gets, which lets assertSame compare them.
 */
package com.caldazo.walkr.theme;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import com.caldazo.walkr.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import utils.ThemeUtils;

@RunWith(RobolectricTestRunner.class)
public class ThemeTextViewTest {
    // forceFont or the thin font gives the asset font, else bold.
    @Test
    public void fontRule() {
        var app = RuntimeEnvironment.getApplication();
        var marvel = ThemeUtils.getTypeface(app, "fonts/marvel.ttf");
        var v = new ThemeTextView(app, null);
        assertSame(marvel, v.getTypeface());
        assertEquals(1.3f, v.getLineSpacingMultiplier(), 0);
        v = new ThemeTextView(app, Robolectric.buildAttributeSet().addAttribute(R.attr.ttvThinFont, "false").build());
        assertEquals(Typeface.BOLD, v.getTypeface().getStyle());
        v = new ThemeTextView(app, Robolectric.buildAttributeSet().addAttribute(R.attr.ttvThinFont, "false")
                .addAttribute(R.attr.ttvForceFont, "true").addAttribute(R.attr.ttvLineSpacing, "4px").build());
        assertSame(marvel, v.getTypeface());
        assertEquals(4, v.getLineSpacingExtra(), 0);
    }
}
