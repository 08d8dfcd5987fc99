package com.caldazo.walkr.theme;

import static org.junit.Assert.*;

import android.view.*;
import android.widget.TextView;
import com.caldazo.walkr.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import theming.ToolbarItem;

@RunWith(RobolectricTestRunner.class)
public class ThemeTabToolbarTest {
    // bind shows the title and icons with listeners by index; rebinding does not stack.
    @Test
    public void bindsTitleAndIcons() {
        var t = new ThemeTabToolbar(RuntimeEnvironment.getApplication(), null);
        var item = new ToolbarItem("Sounds");
        var e = item.getElement(0);
        int[] hits = new int[2];
        e.icons.add(R.drawable.ic_info);
        e.icons.add(R.drawable.ic_heart);
        e.listeners.add((View.OnClickListener) v -> hits[0]++);
        e.listeners.add((View.OnClickListener) v -> hits[1]++);
        t.bind(null, item);
        t.bind(null, item);
        var icons = (ViewGroup) t.getChildAt(0);
        var title = (ViewGroup) t.getChildAt(1);
        assertEquals(1, icons.getChildCount() * title.getChildCount());
        assertEquals("Sounds", ((TextView) title.getChildAt(0)).getText().toString());
        var panel = (ViewGroup) icons.getChildAt(0);
        assertEquals(2, panel.getChildCount());
        panel.getChildAt(1).performClick();
        assertArrayEquals(new int[]{0, 1}, hits);
    }

    // A tab layout is a ViewGroup that draws its own indicator, so it does not skip drawing.
    @Test
    public void tabLayoutDraws() {
        assertFalse(new ThemeTabLayout(RuntimeEnvironment.getApplication(), null).willNotDraw());
    }
}
