/* media3's shared empty byte array. */
package media

object Bytes {
    @JvmField
    val EMPTY: ByteArray = androidx.media3.common.util.Util.EMPTY_BYTE_ARRAY
}
