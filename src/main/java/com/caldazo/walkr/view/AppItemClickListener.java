/*
 * Turns an AppItem into a click: action 0 opens its store page, and any other action starts
 * UltimateActivity with the item's resource ids as extras. storeUrl and openStore are static and
 * are shared with the share row and UltimateClickListener.
 */
package com.caldazo.walkr.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.caldazo.walkr.R;

/**
 * Action 0 opens the app's store page, action 1 opens its UltimateActivity.
 */
public class AppItemClickListener implements View.OnClickListener {

    private final AppItem item;
    private final int action;

    public AppItemClickListener(AppItem item, int action) {
        this.item = item;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        // Any action other than 0, not only 1, opens UltimateActivity.
        if (action == 0) {
            openStore(context, item.packageName);
        } else {
            Intent intent = new Intent(context, UltimateActivity.class);
            // The extras are resource ids, not text; content_res_id is always ultimate_content.
            intent.putExtra("cover_res_id", item.coverRes);
            intent.putExtra("icon_res_id", item.iconRes);
            intent.putExtra("title_res_id", item.titleRes);
            intent.putExtra("subtitle_res_id", item.summaryRes);
            intent.putExtra("content_res_id", R.string.ultimate_content);
            intent.putExtra("package_name", item.packageName);
            context.startActivity(intent);
        }
    }

    public static String storeUrl(String packageName) {
        // The package name is appended unescaped as the id query value.
        return "https://play.google.com/store/apps/details?id=" + packageName;
    }

    /**
     * If no app can handle the URL, the click does nothing.
     */
    public static void openStore(Context context, String packageName) {
        try {
            // Any Exception from startActivity is swallowed, not only the one for a missing
            // handler.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl(packageName))));
        } catch (Exception ignore) {
            // ignore
        }
    }
}
