/*
 * Bridge (media3): the empty media metadata.
 */
package media

object MediaDefaults {
    @JvmField
    val DEFAULT: androidx.media3.common.MediaMetadata = androidx.media3.common.MediaMetadata.EMPTY
}
