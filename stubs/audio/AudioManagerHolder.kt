/*
 * Stand-in (media3's audio manager holder, private in the library): the process-wide AudioManager,
 * set once on a background thread by the start-up task.
 */
package audio

import android.media.AudioManager

object AudioManagerHolder {
    @JvmStatic
    @Volatile
    var audioManager: AudioManager? = null
}
