/* Bridge (media3): audio attributes, and the API 32 step (automatic spatialization, media3's default). */
package media

import android.media.AudioAttributes

typealias MediaAudioAttributes = androidx.media3.common.AudioAttributes

object AudioApi32 {
    @JvmStatic
    fun setSpatializationBehavior(builder: AudioAttributes.Builder) {
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO)
    }
}
