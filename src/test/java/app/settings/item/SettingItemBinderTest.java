/*
 * Drives the settings group presenters that ItemAdapter builds for its stock view types, and
 * checks rows, texts, clicks and layout values after each bind. view() creates a holder for a type
 * through an adapter subclass whose own factory declines every type, stores its GroupPresenter in
 * g and looks up a view by id. bind() then passes an ItemModel whose first, second and third
 * fields carry the arguments, and returns the container. Clicks are read back as the next Activity
 * start that Robolectric recorded.
 */
package app.settings.item;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.*;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;

import com.caldazo.sound.R;
import com.caldazo.walkr.theme.ThemeManager;
import com.caldazo.walkr.view.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import app.AppTheme;
import component.PresenterViewHolder;
import model.ItemModel;
import presenter.GroupPresenter;

@RunWith(RobolectricTestRunner.class)
public class SettingItemBinderTest {
    private Activity activity;
    private GroupPresenter g;

    @Before
    public void setUp() {
        // Resets ThemeManager to the light AppTheme with the test application, so each test starts
        // from the same palette.
        ThemeManager.INSTANCE.applyTheme(new AppTheme(false), RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private View view(int type, int id) {
        // Returning null from createGroupPresenter makes the adapter fall back to its built-in
        // types, which the 6660xx numbers select.
        g = ((PresenterViewHolder) new ItemAdapter() {
            protected GroupPresenter createGroupPresenter(ViewGroup p, int t) { return null; }
        }.onCreateViewHolder(new FrameLayout(activity), type)).group;
        // Callers that only need g pass 0 and ignore the result.
        return g.root.findViewById(id);
    }

    private ViewGroup bind(Object f, Object s, Object t) {
        ItemModel m = new ItemModel(0, f);
        m.second = s;
        m.third = t;
        g.bind(m);
        return g.root.findViewById(R.id.container);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private Intent click(View v) {
        v.performClick();
        // Pops the next started Intent, so each call sees only what that click started; it returns
        // null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    // About rows and their clicks; version label + versionName; source row only with a URL.
    @Test
    public void aboutGroup() {
        // 666002 builds the About group; a null first field means there is no source URL, so only
        // three rows appear.
        view(666002, 0);
        ViewGroup c = bind(null, null, null);
        assertEquals(3, c.getChildCount());
        assertEquals("Upgrade", text(c.getChildAt(0), R.id.title));
        assertEquals("More apps", text(c.getChildAt(1), R.id.title));
        assertEquals("Version", text(c.getChildAt(2), R.id.title));
        // The summary appends the versionName from the app's package info.
        assertEquals("Installed version 1.0", text(c.getChildAt(2), R.id.summary));
        assertEquals(UltimateActivity.class.getName(), click(c.getChildAt(0)).getComponent().getClassName());
        assertEquals(MoreAppsActivity.class.getName(), click(c.getChildAt(1)).getComponent().getClassName());

        c = bind("https://a.io/src", null, null);
        assertEquals(4, c.getChildCount());
        assertEquals("Source code", text(c.getChildAt(3), R.id.title));
        Intent i = click(c.getChildAt(3));
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://a.io/src", i.getDataString());
        // checkActivities(true) makes startActivity fail for an intent that no activity resolves;
        // the row copes, since no exception escapes and nothing is recorded as started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(click(c.getChildAt(3)));
    }

    // Remind row takes first, else second, else third, none if all null; share row always last.
    @Test
    public void settingsGroup() {
        view(666004, 0);
        View.OnClickListener third = v -> { };
        // first is an Activity class, second a message and third a listener; with all three set,
        // the class wins.
        ViewGroup c = bind(MoreAppsActivity.class, "Rest", third);
        assertEquals(2, c.getChildCount());
        assertEquals(MoreAppsActivity.class.getName(), click(c.getChildAt(0)).getComponent().getClassName());
        // No dialog at this point shows that the class row did not also show the message.
        assertNull(ShadowDialog.getLatestDialog());
        Intent share = click(c.getChildAt(1));
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());

        c = bind(null, "Rest", third);
        // With only a string set, the click shows a dialog instead of starting an Activity.
        assertNull(click(c.getChildAt(0)));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("Rest", ((TextView) d.findViewById(R.id.message)).getText().toString());
        assertEquals(View.GONE, d.findViewById(R.id.container).getVisibility());

        c = bind(null, null, third);
        // With only third set, the row's click listener is that exact object.
        assertSame(third, shadowOf(c.getChildAt(0)).getOnClickListener());

        c = bind(null, null, null);
        // With all three null, the remind row is dropped and only Share remains.
        assertEquals(1, c.getChildCount());
        assertEquals("Share", text(c.getChildAt(0), R.id.title));
    }

    // Types 0, 1, 2 reset null fields to defaults; type 5 keeps them.
    @Test
    public void simpleTypes() throws Exception {
        // The divider's default size, used to check what a null first resets to.
        int dim = activity.getResources().getDimensionPixelOffset(R.dimen.static_divider_width);
        View v = view(666008, R.id.static_divider);
        // For 666008, first is the divider's width in px.
        bind(7, null, null);
        assertEquals(7, v.getLayoutParams().width);
        bind(null, null, null);
        assertEquals(dim, v.getLayoutParams().width);

        v = view(666007, R.id.space);
        // For 666007, first and second are the space's left and right margins.
        bind(3, 4, null);
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) v.getLayoutParams();
        assertEquals(3, p.leftMargin);
        assertEquals(4, p.rightMargin);
        bind(null, null, null);
        // A null bind resets both margins to 0; checking the sum catches either one being left
        // over.
        assertEquals(0, p.leftMargin + p.rightMargin);

        v = view(666006, R.id.static_divider);
        // For 666006, first is the height, second the colour, and a true third hides the divider
        // as INVISIBLE.
        bind(5, 0xffff0000, true);
        assertEquals(5, v.getLayoutParams().height);
        assertEquals(0xffff0000, ((ColorDrawable) v.getBackground()).getColor());
        assertEquals(View.INVISIBLE, v.getVisibility());
        bind(null, null, null);
        assertEquals(dim, v.getLayoutParams().height);
        // A null colour becomes 0, which is fully transparent.
        assertEquals(0, ((ColorDrawable) v.getBackground()).getColor());
        assertEquals(View.VISIBLE, v.getVisibility());

        v = view(666005, R.id.shadow);
        // For 666005, first is the top margin, second shadowRadius and third shadowPosition; the
        // null bind right after must leave all three as they were.
        bind(9, 11, 1);
        bind(null, null, null);
        assertEquals(9, ((RelativeLayout.LayoutParams) v.getLayoutParams()).topMargin);
        assertEquals(11, field(v, "shadowRadius"));
        assertEquals(1, field(v, "shadowPosition"));
    }

    private static Object field(View v, String name) throws Exception {
        // getDeclaredField searches only the view's own class, so fields declared in a superclass
        // are not found.
        java.lang.reflect.Field f = v.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(v);
    }
}
