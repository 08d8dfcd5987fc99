/*
 * Runs MainActivity under Robolectric and checks the sound tiles at the top of its list. A tap
 * plays or stops a looping MediaPlayer, a locked tile opens the upgrade screen, volume is stored
 * and applied, and the grid margins mirror. SoundPlayer's private players map is read by
 * reflection to find which MediaPlayer, if any, belongs to a sound key. Each test starts from
 * cleared "sounds" preferences and stopped players.
 */
package app.sound.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import androidx.recyclerview.widget.RecyclerView;
import app.AppTheme;
import com.caldazo.sound.R;
import com.caldazo.sound.activity.MainActivity;
import com.caldazo.walkr.theme.ThemeManager;
import com.caldazo.walkr.view.UltimateActivity;
import helper.SoundHelper;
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
import org.robolectric.shadows.util.DataSource;
import player.SoundPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SoundItemHolderTest {
    private MainActivity activity;

    // Also after: ThemeManager keeps this test's context, so no sound stays on for a later test's start.
    @Before
    @After
    public void setUp() {
        ThemeManager.INSTANCE.applyTheme(new AppTheme(false), RuntimeEnvironment.getApplication());
        // commit writes synchronously, so no value from an earlier test is left when the Activity
        // starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("sounds", 0).edit().clear().commit();
        SoundPlayer.INSTANCE.stopAll();
        // ShadowMediaPlayer rejects data sources it has no media info for, so every source is
        // given 1000 ms of length and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 100 ms of looper time covers the adapter's 50 ms delayed refresh, so the list has its
        // view holders.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private View tile(int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // only tiles visible on the 360 by 720 dp screen can be used.
        return ((RecyclerView) activity.findViewById(R.id.list)).findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    static MediaPlayer player(String key) throws Exception {
        Field f = SoundPlayer.class.getDeclaredField("players");
        f.setAccessible(true);
        // Null when no player exists for the key, which the tests read as the sound being stopped.
        return ((Map<String, MediaPlayer>) f.get(SoundPlayer.INSTANCE)).get(key);
    }

    // A tap loops the tile's own clip at its stored volume; a second tap stops and releases it.
    @Test
    public void tapStartsAndStopsSound() throws Exception {
        // A stored volume of 30 out of 100 must reach the player as 0.3.
        SoundHelper.INSTANCE.setVolume("rain", 30);
        start();
        View rain = tile(0);
        rain.performClick();
        MediaPlayer p = player("rain");
        assertTrue(p.isPlaying() && p.isLooping());
        assertEquals(0.3f, shadowOf(p).getLeftVolume(), 0.001f);
        // The clip is the raw resource for the key, given as an android.resource URI under the
        // app's package.
        assertEquals(DataSource.toDataSource(activity, Uri.parse("android.resource://com.caldazo.sound/" + R.raw.sound_rain)), shadowOf(p).getDataSource());
        assertEquals(View.VISIBLE, rain.findViewById(R.id.volume).getVisibility());
        rain.performClick();
        // The second tap removes the player from the map and releases it, which ShadowMediaPlayer
        // reports as END.
        assertNull(player("rain"));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(p).getState());
        assertFalse(SoundHelper.INSTANCE.isActive("rain"));
        assertEquals(View.INVISIBLE, rain.findViewById(R.id.volume).getVisibility());
    }

    // A locked premium tile shows the lock and a tap opens the upgrade screen; once active it toggles instead.
    @Test
    public void lockedPremiumTileRequestsUnlock() throws Exception {
        start();
        // In a fresh install, position 3 is the locked fan tile and position 0 is unlocked.
        View fan = tile(3);
        assertEquals(View.VISIBLE, fan.findViewById(R.id.lock).getVisibility());
        assertEquals(View.GONE, tile(0).findViewById(R.id.lock).getVisibility());
        fan.performClick();
        assertNull(player("fan"));
        assertFalse(SoundHelper.INSTANCE.isActive("fan"));
        assertEquals(UltimateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // With fan already marked active, a tap turns it off without starting any Activity, even
        // while it is locked.
        SoundHelper.INSTANCE.setActive("fan", true);
        fan.performClick();
        assertFalse(SoundHelper.INSTANCE.isActive("fan"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // Moving the volume stores it and reaches the playing player; after a restart the tile shows it
    // and the sound plays again at it, once, and goes on through a theme switch.
    @Test
    public void volumeIsStoredAndApplied() throws Exception {
        start();
        tile(0).performClick();
        ((SeekBar) tile(0).findViewById(R.id.volume)).setProgress(80);
        assertEquals(80, SoundHelper.INSTANCE.getVolume("rain"));
        assertEquals(0.8f, shadowOf(player("rain")).getLeftVolume(), 0.001f);
        // stopAll releases the players but leaves rain marked active, so the next start plays it
        // again.
        SoundPlayer.INSTANCE.stopAll();
        start();
        assertEquals(80, ((SeekBar) tile(0).findViewById(R.id.volume)).getProgress());
        MediaPlayer p = player("rain");
        assertTrue(p.isPlaying());
        assertEquals(0.8f, shadowOf(p).getLeftVolume(), 0.001f);
        // Only rain was active, so the restart must not start wind.
        assertNull(player("wind"));
        activity.findViewById(R.id.toolbar_set_theme).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The theme switch must keep the same MediaPlayer object playing rather than create a new
        // one.
        assertSame(p, player("rain"));
        assertTrue(p.isPlaying());
    }

    // Even grid positions get 16dp left and 8dp right, odd ones the mirror.
    @Test
    public void gridMarginsMirror() {
        start();
        ViewGroup.MarginLayoutParams even = (ViewGroup.MarginLayoutParams) tile(0).findViewById(R.id.content).getLayoutParams();
        ViewGroup.MarginLayoutParams odd = (ViewGroup.MarginLayoutParams) tile(1).findViewById(R.id.content).getLayoutParams();
        // xhdpi means a density of 2, so 16 dp and 8 dp become 32 px and 16 px.
        assertArrayEquals(new int[] {32, 16, 16, 32}, new int[] {even.leftMargin, even.rightMargin, odd.leftMargin, odd.rightMargin});
    }
}
