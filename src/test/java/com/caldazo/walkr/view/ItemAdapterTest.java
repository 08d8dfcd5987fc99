/*
 * Exercises ItemAdapter through a subclass that builds a setting row for view type 1 and fills it
 * with Recorder, a Presenter that logs binds, unbinds and clicks into the static calls list. The
 * tests cover how positions map across the header, body and footer lists, which factory creates a
 * holder, bind and unbind as rows attach and detach, PresenterContext.get sharing per Activity,
 * and how a burst of notifyDataChanged calls collapses into one change.
 */
package com.caldazo.walkr.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.sound.R;
import com.caldazo.walkr.theme.ThemeManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.AppTheme;
import component.PickerConfig;
import model.ItemModel;
import presenter.GroupPresenter;
import presenter.Presenter;
import presenter.PresenterContext;
import util.ViewUtils;

@RunWith(RobolectricTestRunner.class)
public class ItemAdapterTest {

    /**
     * Static so that Recorder, a static nested class, can log into it; setUp clears it before each
     * test.
     */
    static final List<String> calls = new ArrayList<>();

    static class Recorder extends Presenter {
        @Override
        protected void bind(ItemModel model) {
            calls.add("bind " + model.first);
            // first holds a string resource id, which text shows as the title.
            views.find(R.id.title).text((Integer) model.first);
            views.find(R.id.icon).image(R.drawable.ic_info);
            views.find(R.id.summary).click(v -> calls.add("click"));
            // Stores the Activity-wide PickerConfig in the model, so the test can compare
            // instances across rows.
            model.data = itemContext.get(PickerConfig.class);
        }

        @Override
        protected void unbind() {
            calls.add("unbind");
        }
    }

    static class Adapter extends ItemAdapter {
        @Override
        protected GroupPresenter createGroupPresenter(ViewGroup parent, int viewType) {
            // Returning null for other types hands creation back to ItemAdapter's built-in types,
            // or to a bare View.
            if (viewType != 1) return null;
            GroupPresenter group = new GroupPresenter(ViewUtils.inflate(parent, R.layout.item_setting));
            group.add(0, new Recorder());
            return group;
        }
    }

    AppCompatActivity activity;
    Adapter adapter = new Adapter();

    @Before
    public void setUp() {
        ThemeManager.INSTANCE.applyTheme(new AppTheme(false), RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        calls.clear();
    }

    static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // Positions run through headers, items, then footers; past the end is null.
    @Test
    public void positions() {
        ItemModel[] m = new ItemModel[6];
        for (int i = 0; i < 6; i++) m[i] = new ItemModel(i);
        // The two headers take positions 0 and 1, the three items 2 to 4, and the footer 5.
        adapter.headerItems.addAll(List.of(m[0], m[1]));
        adapter.setItems(List.of(m[2], m[3], m[4]));
        adapter.footerItems.add(m[5]);
        for (int i = 0; i < 6; i++) {
            assertSame(m[i], adapter.getItem(i));
            assertEquals(i == 5, adapter.isFooterPosition(i));
        }
        // Position 6 is one past the end and gives null rather than throwing.
        assertNull(adapter.getItem(6));
        assertFalse(adapter.isFooterPosition(6));
    }

    // A subclass type wins, then the built-in types; an unknown type gets an empty View.
    @Test
    public void createTypes() {
        FrameLayout parent = new FrameLayout(activity);
        assertNotNull(adapter.onCreateViewHolder(parent, 1).itemView.findViewById(R.id.title));
        assertNotNull(adapter.onCreateViewHolder(parent, 666008).itemView.findViewById(R.id.static_divider));
        // 42 is neither a subclass type nor a built-in type, so the holder wraps a bare View.
        assertEquals(View.class, adapter.onCreateViewHolder(parent, 42).itemView.getClass());
    }

    // Attach binds, detach unbinds; views.find sets views; get shares one instance per Activity.
    @Test
    public void attachBindsDetachUnbinds() {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        ItemModel a = new ItemModel(1, R.string.title_share), b = new ItemModel(1, R.string.title_about);
        adapter.setItems(List.of(a, b));
        // Lets the refresh that setItems schedules finish before the adapter is attached.
        idle(100);
        list.setAdapter(adapter);
        // idle(0) runs the tasks already due, such as the first layout, so both rows bind.
        idle(0);
        assertEquals(List.of("bind " + R.string.title_share, "bind " + R.string.title_about), calls);
        View row = list.getChildAt(0);
        assertEquals("Share", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.icon)).getDrawable());
        row.findViewById(R.id.summary).performClick();
        // Both rows got the same PickerConfig from get, so one instance serves the whole Activity.
        assertSame(a.data, b.data);
        AppCompatActivity other = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A view in another Activity reaches that Activity's own Shared map, and so gets a new
        // instance.
        assertNotSame(a.data, new PresenterContext(new View(other)).get(PickerConfig.class));
        list.setAdapter(null);
        // Detaching the adapter unbinds both rows after the earlier click; subList skips the two
        // bind entries.
        assertEquals(List.of("click", "unbind", "unbind"), calls.subList(2, 5));
    }

    // A burst of notifyDataChanged calls gives one refresh, 50 ms after the last.
    @Test
    public void notifyCoalesces() {
        int[] changed = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0]++;
            }
        });
        // Each change restarts the 50 ms wait: calls arrive at 0, 40 and 80 ms, each before the
        // previous wait ends, so the single refresh is due at 130 ms.
        adapter.setItems(new ArrayList());
        idle(40);
        adapter.addItem(new ItemModel(1));
        idle(40);
        adapter.setFooterItem(new ItemModel(2));
        adapter.notifyDataChanged();
        // At 80 + 49 = 129 ms the refresh has not run yet; the longer idle then shows that exactly
        // one refresh ran.
        idle(49);
        assertEquals(0, changed[0]);
        idle(1000);
        assertEquals(1, changed[0]);
    }
}
