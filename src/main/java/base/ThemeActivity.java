package base;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.caldazo.walkr.theme.ThemeManager;

import app.AppTheme;

/**
 * Applies the light theme when none is applied yet, so a screen opened from an Intent is coloured,
 * then colours the window and its bars.
 */
public class ThemeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ThemeManager.getInstance().getThemeName() == null) {
            ThemeManager.INSTANCE.applyTheme(new AppTheme(false), getApplicationContext());
        }
        Window window = getWindow();
        window.setStatusBarColor(getStatusBarColor());
        window.setNavigationBarColor(getNavigationBarColor());
        window.setBackgroundDrawable(new ColorDrawable(ThemeManager.getInstance().getBackgroundColor()));
    }

    public int getStatusBarColor() {
        return ThemeManager.getInstance().getPrimaryColor();
    }

    public int getNavigationBarColor() {
        return ThemeManager.getInstance().getBackgroundColor();
    }
}
