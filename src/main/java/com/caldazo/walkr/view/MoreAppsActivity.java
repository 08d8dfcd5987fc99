package com.caldazo.walkr.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.caldazo.walkr.theme.ThemeManager;
import com.caldazo.walkr.theme.ThemeTabToolbar;

import java.util.ArrayList;
import java.util.List;

import base.ThemeActivity;
import model.ItemModel;
import theming.ToolbarItem;
import util.ViewUtils;

/**
 * Lists the suite's other apps, one row per app. The if blocks below fix the display order.
 */
public class MoreAppsActivity extends ThemeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131427358);
        ((ThemeTabToolbar) findViewById(2131231492)).bind(null, new ToolbarItem(this.getString(2131689600)));
        AppListAdapter adapter = new AppListAdapter();
        WRecyclerView recyclerView = findViewById(2131231317);
        // Orientation 1 is vertical, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        recyclerView.setAdapter(adapter);
        // The 666006 header carries 10 dp already converted to pixels. For example, at density 3.0
        // it carries 30 px.
        ItemModel headerModel = new ItemModel(666006, Integer.valueOf(ViewUtils.dpToPx(10f, MoreAppsActivity.this)));
        adapter.headerItems.clear();
        adapter.headerItems.add(headerModel);
        adapter.notifyDataChanged();

        // Offer every app of the suite except the one currently running.
        List<ItemModel> appList = new ArrayList<>();
        // The running app is left out by exact string match. Each package literal in a condition
        // must equal the one passed to its AppItem.
        String pkg = getPackageName();
        if (!pkg.equals("com.caldazo.marvel")) {
            ItemModel model = new ItemModel(666000);
            model.data = new AppItem(2131165332, 2131689506, 2131689505, 2131165434, "com.caldazo.marvel");
            appList.add(model);
        }
        if (!pkg.equals("com.caldazo.money.manager.bookkeeping.pro")) {
            ItemModel model = new ItemModel(666000);
            model.data = new AppItem(2131165340, 2131689511, 2131689510, 2131165436, "com.caldazo.money.manager.bookkeeping.pro");
            appList.add(model);
        }
        if (!pkg.equals("com.caldazo.whitenoise.relax.night.sleep.pro")) {
            ItemModel model = new ItemModel(666000);
            model.data = new AppItem(2131165356, 2131689513, 2131689512, 2131165437, "com.caldazo.whitenoise.relax.night.sleep.pro");
            appList.add(model);
        }
        if (!pkg.equals("com.caldazo.only.flip.clock.pro")) {
            ItemModel model = new ItemModel(666000);
            model.data = new AppItem(2131165338, 2131689509, 2131689508, 2131165435, "com.caldazo.only.flip.clock.pro");
            appList.add(model);
        }
        if (!pkg.equals("com.caldazo.blue.light.filter.pro")) {
            ItemModel model = new ItemModel(666000);
            model.data = new AppItem(2131165323, 2131689504, 2131689503, 2131165433, "com.caldazo.blue.light.filter.pro");
            appList.add(model);
        }
        if (!pkg.equals("com.caldazo.baymax")) {
            ItemModel model = new ItemModel(666000);
            model.data = new AppItem(2131165312, 2131689502, 2131689501, 2131165432, "com.caldazo.baymax");
            appList.add(model);
        }
        // setItems copies the list, and the rows refresh about 50 ms later.
        adapter.setItems(appList);
    }

    /**
     * The status bar and navigation bar both take the theme's background colour.
     */
    @Override
    public int getStatusBarColor() {
        return ThemeManager.getInstance().getBackgroundColor();
    }

    @Override
    public int getNavigationBarColor() {
        return ThemeManager.getInstance().getBackgroundColor();
    }
}
