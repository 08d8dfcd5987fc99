/*
 * Fills a recycled settings row according to the viewType fixed at construction, reading the
 * optional first, second and third slots of the ItemModel. Types 0 to 2 size dividers and spacers,
 * falling back to a dimension resource or zero when a slot is null. Types 3 and 4 rebuild the
 * About and Settings sections from freshly inflated rows on each bind, and any other type adjusts
 * a shadow layout. Clicks go to shared listeners or to SettingClickListener, whose action code is
 * picked from which model slots are set.
 */
package app.settings.item

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.caldazo.sound.R
import com.caldazo.walkr.theme.ThemeColorView
import com.caldazo.walkr.theme.ThemeCornerShadowLayout
import com.caldazo.walkr.theme.ThemeIcon
import com.caldazo.walkr.theme.ThemeIndexTextView
import com.caldazo.walkr.theme.ThemeTextView
import common.ItemModel
import presenter.BaseItemHolder
import util.ViewUtils

/**
 * viewType selects one branch of bind for the binder's whole life, so one binder serves one row
 * layout.
 */
open class SettingItemBinder(val viewType: Int) : BaseItemHolder() {

    override fun bind(model: ItemModel) {
        when(viewType) {
            0 -> {
                // The width comes from model.first in pixels when it is set, so 2 gives a
                // 2-pixel-wide divider. Otherwise it uses the static_divider_width dimension.
                val staticDivider = itemView.findViewById<View>(R.id.static_divider)!!
                if (model.first != null) {
                    staticDivider.layoutParams.width = model.first as Int
                } else {
                    staticDivider.layoutParams.width = staticDivider.context.resources.getDimensionPixelOffset(
                        R.dimen.static_divider_width
                    )
                }
            }

            1 -> {
                val spaceView = itemView.findViewById<View>(R.id.space)!!
                // The cast requires the space view to sit in a RelativeLayout. Null slots reset
                // the margins to 0, so a recycled row keeps no margin from an earlier model.
                // Reassigning the params makes the view lay out again.
                val params = spaceView.layoutParams as RelativeLayout.LayoutParams
                if (model.first != null) {
                    params.leftMargin = model.first as Int
                } else {
                    params.leftMargin = 0
                }
                if (model.second != null) {
                    params.rightMargin = model.second as Int
                } else {
                    params.rightMargin = 0
                }
                spaceView.layoutParams = params
            }

            2 -> {
                // This uses the same id as type 0, here cast to ThemeColorView and sized by height
                // instead of width.
                val themeColorView = itemView.findViewById<ThemeColorView>(R.id.static_divider)!!
                if (model.first != null) {
                    themeColorView.layoutParams.height = model.first as Int
                } else {
                    themeColorView.layoutParams.height = themeColorView.context.resources.getDimensionPixelOffset(
                        R.dimen.static_divider_width
                    )
                }
                // A null colour slot resets the colour to 0 rather than leaving the previous one.
                if (model.second != null) {
                    themeColorView.setColorValue(model.second as Int)
                } else {
                    themeColorView.setColorValue(0)
                }

                // Any non-null third slot hides the divider. It still keeps its space, since an
                // INVISIBLE view takes part in layout.
                if (model.third != null) {
                    themeColorView.setVisibility(View.INVISIBLE)
                } else {
                    themeColorView.setVisibility(View.VISIBLE)
                }
            }

            3 -> {
                // The container is cleared first because the holder can be bound again. Without
                // this, each bind would append another set of rows.
                val container = itemView.findViewById<ViewGroup>(R.id.container)!!
                container.removeAllViews()
                itemView.findViewById<ThemeIndexTextView>(R.id.header)!!.setTextRes(R.string.header_about)

                val firstView = ViewUtils.inflate(itemContext.context(), R.layout.item_setting)
                val secondView = ViewUtils.inflate(itemContext.context(), R.layout.item_setting)
                val thirdView = ViewUtils.inflate(itemContext.context(), R.layout.item_setting_single)
                container.addView(firstView)
                container.addView(secondView)
                container.addView(thirdView)

                firstView.findViewById<ThemeIcon>(R.id.icon).setIconRes(R.drawable.ic_donate)
                firstView.findViewById<ThemeTextView>(R.id.title).setText(R.string.title_donate)
                firstView.findViewById<ThemeTextView>(R.id.summary).setText(R.string.summary_donate)
                secondView.findViewById<ThemeIcon>(R.id.icon).setIconRes(R.drawable.ic_heart)
                secondView.findViewById<ThemeTextView>(R.id.title).setText(R.string.title_about)
                secondView.findViewById<ThemeTextView>(R.id.summary).setText(R.string.summary_about)
                thirdView.findViewById<ThemeIcon>(R.id.icon).setIconRes(R.drawable.ic_info)
                thirdView.findViewById<ThemeTextView>(R.id.title).setText(R.string.title_version)
                // The summary is the summary_version string followed by versionName, so a label
                // "Version " and a name "1.2" give "Version 1.2". On NameNotFoundException, the
                // label is followed by an empty string.
                val versionLabel = firstView.context.resources.getString(R.string.summary_version)
                val context: Context = firstView.context
                val versionName = try {
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
                thirdView.findViewById<ThemeTextView>(R.id.summary).text = versionLabel + versionName

                // Only the donate and about rows get listeners here, and the version row has none.
                firstView.setOnClickListener(SettingClickListeners.donateClick)
                secondView.setOnClickListener(SettingClickListeners.aboutClick)

                // A source row is appended only when model.first is non-null. Its listener uses
                // action 0, so model.first must then be a URL string.
                model.first?.let {
                    val sourceView = ViewUtils.inflate(itemContext.context(), R.layout.item_setting)
                    container.addView(sourceView)
                    sourceView.findViewById<ThemeIcon>(R.id.icon).setIconRes(R.drawable.ic_book)
                    sourceView.findViewById<ThemeTextView>(R.id.title).setText(R.string.title_source)
                    sourceView.findViewById<ThemeTextView>(R.id.summary).setText(R.string.summary_source)
                    sourceView.setOnClickListener(SettingClickListener(model, 0))
                }
            }

            4 -> {
                val container = itemView.findViewById<ViewGroup>(R.id.container)
                // This is cleared for the same reason as the About section, so rebinding does not
                // duplicate the rows.
                container.removeAllViews()
                itemView.findViewById<ThemeIndexTextView>(R.id.header).setTextRes(R.string.header_settings)

                // The reminder row appears when any slot is set. First takes priority and gives
                // action 1, so it must be an activity class. Second comes next and gives the
                // dialog action with that string. Otherwise, third must itself be a
                // View.OnClickListener.
                if (model.first != null || model.second != null || model.third != null) {
                    val remindView = ViewUtils.inflate(itemView.context, R.layout.item_setting)
                    container.addView(remindView)
                    remindView.findViewById<ThemeIcon>(R.id.icon).setIconRes(R.drawable.ic_timer)
                    remindView.findViewById<ThemeTextView>(R.id.title).setText(R.string.title_daily_remind)
                    remindView.findViewById<ThemeTextView>(R.id.summary).setText(R.string.summary_daily_remind)

                    if (model.first != null) {
                        remindView.setOnClickListener(SettingClickListener(model, 1))
                    } else if (model.second != null) {
                        remindView.setOnClickListener(SettingClickListener(model, 2))
                    } else {
                        remindView.setOnClickListener(model.third as View.OnClickListener)
                    }
                }

                // The share row is always added, and it comes after the reminder row when there is
                // one.
                val shareView = ViewUtils.inflate(itemView.context, R.layout.item_setting_share)
                container.addView(shareView)
                shareView.setOnClickListener(SettingClickListeners.shareClick)
            }

            else -> {
                // Each slot is applied only when non-null. Unlike the other branches, a null
                // leaves the value from an earlier bind in place.
                val shadowLayout = itemView.findViewById<ThemeCornerShadowLayout>(R.id.shadow)
                if (model.first != null) {
                    val params = shadowLayout.layoutParams as RelativeLayout.LayoutParams
                    params.topMargin = model.first as Int
                }
                if (model.second != null) {
                    shadowLayout.setShadowRadius(model.second as Int)
                }
                if (model.third != null) {
                    shadowLayout.setShadowOffset(model.third as Int)
                }
            }
        }
    }
}
