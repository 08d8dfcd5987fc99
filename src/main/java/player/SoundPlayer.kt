/*
 * Maps each playing sound key to a looping MediaPlayer built from its raw clip. prepare captures
 * ThemeManager's context and must run before play, since context is lateinit. stop and stopAll
 * release players and remove them from the map.
 */
package player

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import com.caldazo.sound.model.Sounds
import com.caldazo.walkr.theme.ThemeManager

/** One looping MediaPlayer per playing key; volume is seek-bar progress 0..100. */
object SoundPlayer {
    private val players = HashMap<String, MediaPlayer>()
    private lateinit var context: Context

    fun prepare() {
        context = ThemeManager.getInstance().context
    }

    /** A key that is already playing goes on as it is. */
    fun play(key: String, volume: Int) {
        if (key in players) return
        // first throws for a key that is not in Sounds.ALL.
        val clip = Sounds.ALL.first { it.key == key }.clipRes
        val player = MediaPlayer()
        player.setDataSource(context, Uri.parse("android.resource://${context.packageName}/$clip"))
        player.isLooping = true
        player.prepare()
        // The gain is linear: progress 50 sets 0.5 on both channels.
        player.setVolume(volume / 100f, volume / 100f)
        player.start()
        players[key] = player
    }

    fun setVolume(key: String, volume: Int) {
        players[key]?.setVolume(volume / 100f, volume / 100f)
    }

    fun stop(key: String) {
        // An absent key gives null, so nothing happens.
        players.remove(key)?.release()
    }

    fun stopAll() {
        players.values.forEach { it.release() }
        players.clear()
    }
}
