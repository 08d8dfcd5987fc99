/*
 * Drives MainActivity's horizontal sound picker together with the sound list and the shared
 * SoundPlayer. Before and after each test the theme is reset to light, the "sounds" preferences
 * are cleared, every player is stopped and fake media is installed, so no sound or selection
 * carries between tests. The test scrolls the picker by cell widths, lets the looper settle, then
 * checks the view model's active index, the picker layout, the tiles' volume visibility and,
 * through reflection on SoundPlayer's private map, which players exist and play.
 */
package component;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.AppTheme;
import com.caldazo.sound.R;
import com.caldazo.sound.activity.MainActivity;
import com.caldazo.walkr.theme.ThemeManager;
import com.caldazo.walkr.view.HScrollPickerView;
import com.caldazo.walkr.view.UltimateActivity;
import android.media.MediaPlayer;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import player.SoundPlayer;
import viewmodel.PlayerViewModel;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class PickerScrollListenerTest {

    // Also after: ThemeManager keeps this test's context, so no sound stays on for a later test's start.
    @Before
    @After
    public void setUp() {
        ThemeManager.INSTANCE.applyTheme(new AppTheme(false), RuntimeEnvironment.getApplication());
        RuntimeEnvironment.getApplication().getSharedPreferences("sounds", 0).edit().clear().commit();
        SoundPlayer.INSTANCE.stopAll();
        // Every data source reports a 1000 ms duration and no preparation delay, so any sound can
        // prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @SuppressWarnings("unchecked")
    static MediaPlayer player(String key) throws Exception {
        Field f = SoundPlayer.class.getDeclaredField("players");
        f.setAccessible(true);
        return ((Map<String, MediaPlayer>) f.get(SoundPlayer.INSTANCE)).get(key);
    }

    private static void settle() {
        // Three seconds of looper time let a smooth scroll, its snap and any posted playback
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    // A settled scroll snaps the nearest cell to the centre, plays it alone and draws the tiles inactive; a premium
    // cell asks for unlocking instead, and a tap on a tile drawn inactive (stored on) clears the selection and plays it.
    @Test
    public void settledSelectionPlaysAloneUntilTileTap() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        RecyclerView list = activity.findViewById(R.id.list);
        HScrollPickerView picker = activity.findViewById(R.id.picker);
        // Getting the class from the activity's store returns the instance already kept there, if
        // one exists, instead of a new one.
        PlayerViewModel vm = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(PlayerViewModel.class);
        // Cells are a fifth of the picker width; at 720 px a cell is 144 px and the scroll below
        // is 180 px, 1.25 cells.
        int cell = picker.getWidth() / 5;
        // Tapping the first tile turns rain on first, so its later absence shows the settled
        // scroll replaced it.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        picker.smoothScrollBy(cell + cell / 4, 0);
        settle();
        assertEquals(1, (int) vm.activeIndex().getValue());
        // Position 3 lands in the middle of five slots at left edge 2 × cell, so picker positions
        // run two ahead of the active index 1.
        assertEquals(2 * cell, picker.findViewHolderForAdapterPosition(3).itemView.getLeft());
        assertNull(player("rain"));
        assertTrue(player("wind").isPlaying());
        for (int i = 0; i < 4; i++) {
            assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.volume).getVisibility());
        }
        // Two more cells land on a premium sound: no fan player is made and UltimateActivity is
        // started instead.
        picker.smoothScrollBy(2 * cell, 0);
        settle();
        assertNull(player("fan"));
        assertEquals(UltimateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Tile 0 is still stored on from the first tap, so this tap clears the picker selection to
        // -1, stops wind and plays rain.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(-1, (int) vm.activeIndex().getValue());
        assertNull(player("wind"));
        assertTrue(player("rain").isPlaying());
    }
}
