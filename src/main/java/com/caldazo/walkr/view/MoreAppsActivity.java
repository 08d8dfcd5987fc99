/*
 * Screen listing sibling apps as cards. It sets a titled toolbar, a vertical list with an
 * AppListAdapter and a 10 dp spacer header, then builds one card for each of six package names
 * except the one equal to the running app's own package.
 */
package com.caldazo.walkr.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.caldazo.walkr.R;
import com.caldazo.walkr.theme.ThemeManager;
import com.caldazo.walkr.theme.ThemeTabToolbar;

import java.util.ArrayList;
import java.util.List;

import base.ThemeActivity;
import model.ItemModel;
import theming.ToolbarItem;
import util.ViewUtils;

public class MoreAppsActivity extends ThemeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set before the toolbar and list are looked up below.
        setContentView(R.layout.activity_more_apps);
        ((ThemeTabToolbar) findViewById(R.id.toolbar)).bind(null, new ToolbarItem(getString(R.string.title_more_apps)));
        AppListAdapter adapter = new AppListAdapter();
        WRecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // AppListAdapter does not handle type 666006, so ItemAdapter builds it as a horizontal
        // divider row; the 10 dp is converted to pixels for this screen's density.
        ItemModel headerModel = new ItemModel(666006, ViewUtils.dpToPx(10f, this));
        // The header list is set directly, so notifyDataChanged is called by hand; it and setItems
        // below coalesce into one refresh.
        adapter.headerItems.clear();
        adapter.headerItems.add(headerModel);
        adapter.notifyDataChanged();

        // Offer every app of the suite except the one currently running.
        List<ItemModel> appList = new ArrayList<>();
        // Each check compares against the running package, so at most one card is left out:
        // running as one of the six packages gives five cards, any other package gives all six.
        String pkg = getPackageName();
        if (!pkg.equals("com.caldazo.marvel")) {
            ItemModel model = new ItemModel(666000);
            model.data = new AppItem(R.drawable.ic_app_marvel, R.string.app_marvel_title, R.string.app_marvel_summary, R.drawable.cover_marvel, "com.caldazo.marvel");
            appList.add(model);
        }
        if (!pkg.equals("com.caldazo.money.manager.bookkeeping.pro")) {
            ItemModel model = new ItemModel(666000);
            model.data = new AppItem(R.drawable.ic_app_money, R.string.app_money_title, R.string.app_money_summary, R.drawable.cover_money, "com.caldazo.money.manager.bookkeeping.pro");
            appList.add(model);
        }
        if (!pkg.equals("com.caldazo.whitenoise.relax.night.sleep.pro")) {
            ItemModel model = new ItemModel(666000);
            model.data = new AppItem(R.drawable.ic_app_white_noise, R.string.app_white_noise_title, R.string.app_white_noise_summary, R.drawable.cover_white_noise, "com.caldazo.whitenoise.relax.night.sleep.pro");
            appList.add(model);
        }
        if (!pkg.equals("com.caldazo.only.flip.clock.pro")) {
            ItemModel model = new ItemModel(666000);
            model.data = new AppItem(R.drawable.ic_app_flip_clock, R.string.app_flip_clock_title, R.string.app_flip_clock_summary, R.drawable.cover_flip_clock, "com.caldazo.only.flip.clock.pro");
            appList.add(model);
        }
        if (!pkg.equals("com.caldazo.blue.light.filter.pro")) {
            ItemModel model = new ItemModel(666000);
            model.data = new AppItem(R.drawable.ic_app_blue_light, R.string.app_blue_light_title, R.string.app_blue_light_summary, R.drawable.cover_blue_light, "com.caldazo.blue.light.filter.pro");
            appList.add(model);
        }
        if (!pkg.equals("com.caldazo.baymax")) {
            ItemModel model = new ItemModel(666000);
            model.data = new AppItem(R.drawable.ic_app_baymax, R.string.app_baymax_title, R.string.app_baymax_summary, R.drawable.cover_baymax, "com.caldazo.baymax");
            appList.add(model);
        }
        // setItems copies the list, so appList is not referenced afterwards.
        adapter.setItems(appList);
    }

    /**
     * Both system bars use ThemeManager's cached background colour, which reads 0 until a theme
     * has been applied.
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
