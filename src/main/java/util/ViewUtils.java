/*
 * Converts dp to whole pixels using the display density, and inflates layouts without attaching
 * them to a parent.
 */
package util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {

    public static int dp2px(float dp, Context context) {
        // Rounds to the nearest pixel: 1.5 dp at density 2.0 gives 3 px, and 0.3 dp at density 1.5
        // gives 0.45, which rounds to 0.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dpToPx(float dp, Context context) {
        return dp2px(dp, context);
    }

    public static View inflate(Context context, int layout) {
        // With a null root, LayoutInflater drops the layout params of the layout's root element,
        // so the caller must supply params when adding the view.
        return LayoutInflater.from(context).inflate(layout, null);
    }

    /**
     * Uses the parent's context and layout params; the view is not attached.
     */
    public static View inflate(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }
}
