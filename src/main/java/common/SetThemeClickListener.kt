package common

import android.app.Activity
import android.view.View
import app.AppTheme
import com.caldazo.walkr.theme.ThemeManager

/**
 * Switches between the light and the dark palette and recreates the Activity holding the view,
 * so its widgets are built again in the new colours.
 */
object SetThemeClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        val manager = ThemeManager.INSTANCE
        manager.applyTheme(AppTheme(!manager.isDark), manager.context)
        (view.context as Activity).recreate()
    }
}
