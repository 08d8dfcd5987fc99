/*
 * Binds one sound tile (icon, title, volume bar and lock) and keeps its look in step with the
 * active flag stored by SoundHelper and the index selection in PlayerViewModel. A tap either posts
 * an unlock request or calls toggleSound, which also runs when the view model's activeSound emits
 * this tile's key. toggleSound clears any indexed selection and stops all players in that case,
 * then stores the new flag, plays or stops the sound, and redraws. bind registers the holder on
 * EventBus, and unbind unregisters it.
 */
package app.sound.ui

import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.caldazo.sound.R
import com.caldazo.walkr.theme.ThemeIcon
import com.caldazo.walkr.theme.ThemeRectRelativeLayout
import com.caldazo.walkr.theme.ThemeSeekBar
import com.caldazo.walkr.theme.ThemeTextView
import helper.SoundHelper
import player.SoundPlayer
import com.caldazo.sound.model.SoundBean
import viewmodel.PlayerViewModel
import common.ItemModel
import common.SoundEvent
import presenter.BaseItemHolder
import de.greenrobot.event.EventBus
import util.ViewUtils

open class SoundItemHolder : BaseItemHolder() {
    /**
     * This is public and replaced on every bind from model.first.
     */
    lateinit var soundBean: SoundBean
    private lateinit var viewModel: PlayerViewModel
    /**
     * This comes from model.second. Only premium tiles bound with it true show the lock and can
     * request an unlock.
     */
    private var enabled = false

    override fun bind(model: ItemModel) {
        viewModel = itemContext.viewModelOf(PlayerViewModel::class.java)
        soundBean = model.first as SoundBean
        enabled = model.second as Boolean

        // model.third is a position. Even positions get a 16dp left and 8dp right margin, and odd
        // positions the reverse, so position 3 gets 8dp left and 16dp right.
        model.third?.let {
            val position = it as Int
            val params = itemView.findViewById<View>(R.id.content).layoutParams as RelativeLayout.LayoutParams
            if (position % 2 == 0) {
                params.leftMargin = ViewUtils.dp2px(16f, itemContext.context())
                params.rightMargin = ViewUtils.dp2px(8f, itemContext.context())
            } else {
                params.leftMargin = ViewUtils.dp2px(8f, itemContext.context())
                params.rightMargin = ViewUtils.dp2px(16f, itemContext.context())
            }
            itemView.findViewById<View>(R.id.content).setLayoutParams(params)
        }

        itemView.findViewById<ThemeIcon>(R.id.sound_image_view).setIconRes(soundBean.iconRes)
        itemView.findViewById<ThemeTextView>(R.id.name_view).setText(soundBean.title)
        // The progress is read from the stored volume for this sound's key.
        itemView.findViewById<ThemeSeekBar>(R.id.volume).setProgress(SoundHelper.getVolume(soundBean.key))
        itemView.findViewById<ThemeSeekBar>(R.id.volume).setOnSeekBarChangeListener(seekListener)

        if (soundBean.isPremium && enabled) {
            itemView.findViewById<ThemeIcon>(R.id.lock).setVisibility(View.VISIBLE)
        } else {
            itemView.findViewById<ThemeIcon>(R.id.lock).setVisibility(View.GONE)
        }
        itemView.setOnClickListener {
            // an inactive premium sound shown with the lock asks for unlocking instead of playing
            if (!SoundHelper.isActive(soundBean.key) && soundBean.isPremium && enabled) {
                viewModel.unlockRequest().value = soundBean.key
            } else {
                toggleSound()
            }
        }

        // A new observer is added on each bind. When the emitted key equals this tile's key, the
        // tile toggles as if tapped, but without the unlock check.
        itemContext.observe(viewModel.activeSound()) { key ->
            if (key == soundBean.key) {
                toggleSound()
            }
        }
        updateLayout(drawnActive())
        // This is paired with unregister in unbind. While registered, SoundEvent posts arrive
        // through onEventMainThread.
        EventBus.getDefault().register(this)
    }

    override fun unbind() {
        EventBus.getDefault().unregister(this)
    }

    fun toggleSound() {
        // The new state is the opposite of the drawn one, read before any reset: a tile drawn
        // inactive under an indexed selection turns on, whatever its stored flag.
        val active = !drawnActive()

        // A value of -1 means no indexed selection. Any other value is cleared and all players are
        // stopped before this sound alone is started or stopped.
        if (viewModel.activeIndex().value != -1 || viewModel.activeSubIndex().value != -1) {
            viewModel.activeIndex().value = -1
            viewModel.activeSubIndex().value = -1
            SoundPlayer.stopAll()
        }
        SoundHelper.setActive(soundBean.key, active)
        if (active) {
            // The player is prepared before play, which uses the stored volume for this key.
            SoundPlayer.prepare()
            SoundPlayer.play(soundBean.key, SoundHelper.getVolume(soundBean.key))
        } else {
            SoundPlayer.stop(soundBean.key)
        }
        updateLayout(active)
    }

    /** The stored flag, unless an indexed selection is set: then every tile is drawn inactive. */
    private fun drawnActive() = viewModel.activeIndex().value == -1 && viewModel.activeSubIndex().value == -1 && SoundHelper.isActive(soundBean.key)

    private val seekListener: SeekBar.OnSeekBarChangeListener = SeekBarListener(this)
    /**
     * This is open so subclasses can restyle the tile. The active state uses mode 4 with title
     * colour index 0 and a visible volume bar. The inactive state uses mode 5, title colour index
     * 5, and an invisible bar that still keeps its space.
     */
    open fun updateLayout(active: Boolean) {
        if (active) {
            itemView.findViewById<ThemeRectRelativeLayout>(R.id.main).setMode(4)
            itemView.findViewById<ThemeIcon>(R.id.sound_image_view).setColorIndex(0)
            itemView.findViewById<ThemeTextView>(R.id.name_view).setColorIndex(0)
            itemView.findViewById<ThemeSeekBar>(R.id.volume).setVisibility(View.VISIBLE)
        } else {
            itemView.findViewById<ThemeRectRelativeLayout>(R.id.main).setMode(5)
            itemView.findViewById<ThemeIcon>(R.id.sound_image_view).setColorIndex(0)
            itemView.findViewById<ThemeTextView>(R.id.name_view).setColorIndex(5)
            itemView.findViewById<ThemeSeekBar>(R.id.volume).setVisibility(View.INVISIBLE)
        }
    }

    /**
     * EventBus calls this on the main thread for SoundEvent posts. Only the event_update_active
     * name redraws, and it uses drawnActive, so an indexed selection keeps the tile drawn
     * inactive.
     */
    fun onEventMainThread(event: SoundEvent) {
        if (event.name == "event_update_active") {
            updateLayout(drawnActive())
        }
    }
}
