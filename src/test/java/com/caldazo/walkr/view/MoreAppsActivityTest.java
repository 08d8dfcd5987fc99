/*
 * Robolectric tests for the more-apps list screen and the UltimateActivity detail page it leads
 * to, each run after a light theme is applied. One test builds MoreAppsActivity, lets the main
 * looper run, reads the recycler's items and clicks one row's buttons. The other fires the donate
 * listener, builds UltimateActivity from the intent it started, checks its texts, cover and store
 * intent, then rebuilds it without the package extra. Intents are read back through the click
 * helper, which pops the next activity the shadow recorded.
 */
package com.caldazo.walkr.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.sound.R;
import com.caldazo.walkr.theme.ThemeManager;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.AppTheme;
import app.settings.item.SettingClickListeners;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class MoreAppsActivityTest {
    /**
     * Store-page prefix; expected URIs append a package, e.g. STORE + "com.caldazo.marvel".
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Before
    public void setUp() {
        // ThemeManager.INSTANCE is shared across tests, so the palette is reset before each build.
        ThemeManager.INSTANCE.applyTheme(new AppTheme(false), RuntimeEnvironment.getApplication());
    }

    /**
     * Returns the intent recorded as next started and removes it from the shadow's queue; null if
     * the click started nothing.
     */
    private static Intent click(Activity a, View v) {
        v.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    // Six suite apps in order after a 10 dp header; row buttons open store page or details.
    @Test
    public void moreAppsListsSuite() {
        MoreAppsActivity a = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
        // Runs main-thread work posted within 100 ms so the recycler is filled and laid out before
        // it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        ItemAdapter adapter = (ItemAdapter) rv.getAdapter();
        String pkgs = "";
        // Starts at 1 to skip the header at position 0; each package is followed by a space, so
        // the expected string ends with one.
        for (int i = 1; i < adapter.getItemCount(); i++) pkgs += ((AppItem) adapter.getItem(i).data).packageName + " ";
        assertEquals("com.caldazo.marvel com.caldazo.money.manager.bookkeeping.pro com.caldazo.whitenoise.relax.night.sleep.pro"
                + " com.caldazo.only.flip.clock.pro com.caldazo.blue.light.filter.pro com.caldazo.baymax ", pkgs);
        assertEquals(666006, adapter.getItem(0).type);
        // At xhdpi one dp is two pixels, so the 10 dp header gives 20.
        assertEquals(20, adapter.getItem(0).first);
        // The view holder is null unless the row has been laid out, which the earlier idle
        // ensures.
        View row = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(STORE + "com.caldazo.marvel", click(a, row.findViewById(R.id.btn_store)).getDataString());
        Intent detail = click(a, row.findViewById(R.id.btn_detail));
        assertEquals(UltimateActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("com.caldazo.marvel", detail.getStringExtra("package_name"));
    }

    // Donate row opens the paid edition's UltimateActivity; its button opens that store page, else ours.
    @Test
    public void ultimateFromDonateRow() {
        Activity host = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
        // The listener gets a new View built on host, so the started intent is read from host's
        // shadow.
        SettingClickListeners.donateClick.onClick(new View(host));
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Building from the recorded intent lets its extras choose the title, texts and cover
        // checked below.
        UltimateActivity a = Robolectric.buildActivity(UltimateActivity.class, intent).setup().get();
        assertEquals("White Noise Pro", ((TextView) a.findViewById(R.id.title_text)).getText());
        assertEquals(a.getText(R.string.app_white_noise_summary), ((TextView) a.findViewById(R.id.subtitle)).getText());
        assertEquals(a.getText(R.string.ultimate_content), ((TextView) a.findViewById(R.id.content)).getText());
        assertEquals(R.drawable.cover_white_noise, shadowOf(((ImageView) a.findViewById(R.id.cover)).getDrawable()).getCreatedFromResId());
        Intent store = click(a, a.findViewById(R.id.button));
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE + "com.caldazo.whitenoise.relax.night.sleep.pro", store.getDataString());

        // The same intent without package_name, built into a fresh activity, exercises the
        // fallback store link.
        intent.removeExtra("package_name");
        a = Robolectric.buildActivity(UltimateActivity.class, intent).setup().get();
        assertEquals(STORE + "com.caldazo.sound", click(a, a.findViewById(R.id.button)).getDataString());
    }
}
