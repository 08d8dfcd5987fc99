/*
 * Starts MainActivity on a 360 by 1000 dp screen and checks the main list's item count, the view
 * type at each position and the texts shown in order, then the picker strip's item count, texts
 * and tile width. texts() walks the view tree depth first, joining the text of each shown,
 * non-empty TextView with a trailing bar and skipping hidden subtrees.
 */
package com.caldazo.sound.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldazo.sound.R;
import com.caldazo.walkr.view.ItemAdapter;
import com.caldazo.walkr.view.WRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class MainActivityTest {

    // The start screen shows the sound tiles, the picker strip and the settings rows.
    @Test
    public void startScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 100 ms covers the adapter's 50 ms delayed refresh, so the holders exist before anything
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        WRecyclerView list = activity.findViewById(R.id.list);
        ItemAdapter adapter = (ItemAdapter) list.getAdapter();
        assertEquals(10, adapter.getItemCount());
        // Four sound tiles of type 666001 come first, followed by the built-in group and spacer
        // types.
        int[] types = {666001, 666001, 666001, 666001, 666005, 666002, 666008, 666004, 666006, 666007};
        for (int i = 0; i < types.length; i++) assertEquals(types[i], adapter.getItemViewType(i));
        assertEquals("Rain|Wind|Waves|Fan|About|Upgrade|Get the full edition with every sound|More apps|"
                + "Other apps from the same maker|Version|Installed version 1.0|Settings|Daily reminder|"
                + "A reminder to rest every day|Share|Tell your friends about this app|", texts(list));
        ViewGroup picker = activity.findViewById(R.id.picker);
        assertEquals(8, ((ItemAdapter) ((WRecyclerView) picker).getAdapter()).getItemCount());
        assertEquals("Rain|Wind|Waves|", texts(picker));
        // Each picker child is one fifth of the strip's width.
        assertEquals(picker.getWidth() / 5, picker.getChildAt(2).getWidth());
    }

    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (!v.isShown()) return "";
        if (v instanceof TextView && ((TextView) v).length() > 0) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
