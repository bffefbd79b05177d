/*
 * Stand-in (MoEngage SDK): downloads an image and decodes it.
 */
package imaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.URL

object BitmapLoader {
    /** The bitmap at [url], or null when it can't be downloaded or decoded. */
    @JvmStatic
    fun downloadBitmap(url: String): Bitmap? = try {
        URL(url).openStream().use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }
}
