/*
 * Stores each sound's active flag and volume under key-derived names in the "sounds"
 * SharedPreferences file.
 */
package helper

import android.content.Context
import android.content.SharedPreferences
import com.caldazo.walkr.theme.ThemeManager

/** Per key: the active flag and the volume (seek-bar progress 0..100), kept in SharedPreferences. */
object SoundHelper {
    /**
     * This is a getter, so the file is fetched through ThemeManager's context on each call.
     */
    private val prefs: SharedPreferences
        get() = ThemeManager.getInstance().context.getSharedPreferences("sounds", Context.MODE_PRIVATE)

    fun isActive(key: String) = prefs.getBoolean("active_$key", false)

    fun setActive(key: String, active: Boolean) = prefs.edit().putBoolean("active_$key", active).apply()

    /**
     * An unset volume reads as 50.
     */
    fun getVolume(key: String) = prefs.getInt("volume_$key", 50)

    fun setVolume(key: String, volume: Int) = prefs.edit().putInt("volume_$key", volume).apply()
}
