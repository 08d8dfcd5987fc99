/*
 * Reads package_name from the held Intent on every click and passes it to
 * AppItemClickListener.openStore, which drops any launch failure.
 */
package component;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.caldazo.walkr.view.AppItemClickListener;

/**
 * Opens the store page of the intent's "package_name", else of the running app.
 */
public class UltimateClickListener implements View.OnClickListener {

    private final Activity activity;
    private final Intent intent;

    public UltimateClickListener(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        String packageName = intent.getStringExtra("package_name");
        // getStringExtra gives null when the extra is absent or not a String, which triggers the
        // fallback.
        if (packageName == null) {
            packageName = activity.getPackageName();
        }
        AppItemClickListener.openStore(activity, packageName);
    }
}
