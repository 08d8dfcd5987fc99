/*
 * Handles a click on a settings row by the action code. Code 0 opens model.first as a URL in a
 * viewing activity and drops any launch error. Code 1 starts the activity class held in
 * model.first. Any other code shows an InfoDialog built from model.second, with its container
 * hidden.
 */
package app.settings.item

import android.content.Intent
import android.net.Uri
import android.view.View
import com.caldazo.sound.R
import common.ItemModel
import dialog.InfoDialog

class SettingClickListener(val model: ItemModel, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when(action) {
            0 -> {
                val url = model.first as String
                try {
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (ignore: Exception) {
                    // ignore
                }
            }

            1 -> {
                view.context.startActivity(Intent(view.context, model.first as Class<*>))
            }

            else -> {
                val infoDialog = InfoDialog(view.context, model.second as String)
                infoDialog.findViewById<View>(R.id.container).visibility = View.GONE
                infoDialog.show()
            }
        }
    }
}
