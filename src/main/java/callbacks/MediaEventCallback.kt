/*
 * Hears a media player's playing state (kind 26: the Instagram post overlay's video) and logs it.
 */
package callbacks

import timber.log.Timber

class MediaEventCallback(val kind: Int) : (Boolean) -> Unit {
    override fun invoke(isPlaying: Boolean) {
        Timber.d("media $kind playing: $isPlaying")
    }
}
