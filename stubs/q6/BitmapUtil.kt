/*
 * Bridge (media3): media3's BitmapUtil.decode of the first length bytes, with no decode options and
 * no size limit (as media3's BitmapFactoryImageDecoder calls it).
 */
package q6

import android.graphics.Bitmap

object BitmapUtil {
    @JvmStatic
    fun decode(data: ByteArray, length: Int): Bitmap =
        androidx.media3.datasource.BitmapUtil.decode(data, length, null, -1)
}
