package app.sound.ui

import android.widget.SeekBar
import helper.SoundHelper
import player.SoundPlayer

/** The tile's volume: stored for its sound and applied to it if it is playing. */
class SeekBarListener(private val holder: SoundItemHolder) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        SoundHelper.setVolume(holder.soundBean.key, progress)
        SoundPlayer.setVolume(holder.soundBean.key, progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
