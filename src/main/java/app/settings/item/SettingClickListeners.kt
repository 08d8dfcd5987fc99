package app.settings.item

import android.content.Intent
import android.view.View
import com.caldazo.sound.R
import com.caldazo.walkr.view.AppItem
import com.caldazo.walkr.view.AppItemClickListener
import com.caldazo.walkr.view.MoreAppsActivity

/**
 * Clicks of the about and settings groups' fixed rows.
 */
object SettingClickListeners {
    // Donate row: the upgrade screen of the paid edition, the third entry of MoreAppsActivity's list.
    @JvmField
    val donateClick: View.OnClickListener = AppItemClickListener(
        AppItem(R.drawable.ic_app_white_noise, R.string.app_white_noise_title, R.string.app_white_noise_summary,
            R.drawable.cover_white_noise, "com.caldazo.whitenoise.relax.night.sleep.pro"), 1)

    // About row: the suite's other apps.
    @JvmField
    val aboutClick = View.OnClickListener { view ->
        view.context.startActivity(Intent(view.context, MoreAppsActivity::class.java))
    }

    // Share row: the running app's store page, through the system chooser.
    @JvmField
    val shareClick = View.OnClickListener { view ->
        val context = view.context
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, AppItemClickListener.storeUrl(context.packageName))
        context.startActivity(Intent.createChooser(send, context.getString(R.string.title_share)))
    }
}
