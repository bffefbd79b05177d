/* Bridge (media3 audio attributes, API 29 step): capture allowed by all apps (media3's default policy). */
package audio

import android.media.AudioAttributes

object AudioApi29 {
    @JvmStatic
    fun setAllowedCapturePolicy(builder: AudioAttributes.Builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL)
    }
}
