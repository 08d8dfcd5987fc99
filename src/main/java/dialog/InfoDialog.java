/*
 * Builds a title-less dialog from dialog_info on the theme's card colour and shows the given text;
 * tapping ok dismisses it.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.caldazo.walkr.R;
import com.caldazo.walkr.theme.ThemeManager;

/**
 * Shows a text on the theme's card colour; `container` holds the OK button.
 */
public class InfoDialog extends Dialog {

    public InfoDialog(Context context, String text) {
        super(context);
        // This must come before setContentView, because Android refuses window features once
        // content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_info);
        // The colour is read once, so an open dialog does not recolour on a theme switch.
        getWindow().setBackgroundDrawable(new ColorDrawable(ThemeManager.getInstance().getCardColor()));
        ((TextView) findViewById(R.id.message)).setText(text);
        findViewById(R.id.ok).setOnClickListener(view -> dismiss());
    }
}
