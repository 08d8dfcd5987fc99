/*
 * Lists four sounds, each with a key, title, icon, premium flag and clip; only fan is premium.
 */
package com.caldazo.sound.model

import com.caldazo.sound.R

/** The app's sounds, in tile and picker order. */
object Sounds {
    /**
     * JvmField exposes ALL to Java as a static field.
     */
    @JvmField
    val ALL = listOf(
        SoundBean("rain", R.string.sound_rain, R.drawable.ic_sound_rain, false, R.raw.sound_rain),
        SoundBean("wind", R.string.sound_wind, R.drawable.ic_sound_wind, false, R.raw.sound_wind),
        SoundBean("waves", R.string.sound_waves, R.drawable.ic_sound_waves, false, R.raw.sound_waves),
        SoundBean("fan", R.string.sound_fan, R.drawable.ic_sound_fan, true, R.raw.sound_fan)
    )
}
