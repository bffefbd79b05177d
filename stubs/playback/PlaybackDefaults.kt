/*
 * Bridge (media3): the default playback parameters (normal speed and pitch).
 */
package playback

object PlaybackDefaults {
    @JvmField
    val DEFAULT: androidx.media3.common.PlaybackParameters = androidx.media3.common.PlaybackParameters.DEFAULT
}
