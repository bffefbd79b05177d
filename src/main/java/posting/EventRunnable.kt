/*
 * The runnable a renderer event dispatcher (ActionHolder: Handler in first, listener in second)
 * posts. Kind 1: the renderer was disabled; the listener gets the final decoder counters.
 */
package posting

import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.video.VideoRendererEventListener
import app.cardsupport.ActionHolder
import playback.PlaybackEvent

class EventRunnable(private val kind: Int, private val holder: ActionHolder, private val event: PlaybackEvent) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                event.ensureUpdated()
                when (val listener = holder.second) {
                    is AudioRendererEventListener -> listener.onAudioDisabled(event)
                    is VideoRendererEventListener -> listener.onVideoDisabled(event)
                }
            }
        }
    }
}
