/*
 * Stand-in (MoEngage SDK): the SDK's image cache; one in-memory cache of downloaded bitmaps,
 * keyed by URL and shared by every instance, and the strategy a lookup asks for.
 */
package images

import android.graphics.Bitmap
import android.util.LruCache
import app.core.SdkInstance

class ImageCache(val sdkInstance: SdkInstance) {
    companion object {
        /** Downloaded bitmaps by URL, up to an eighth of the heap in kilobytes. */
        @JvmField
        val cache: LruCache<String, Bitmap> =
            object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 1024 / 8).toInt()) {
                override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
            }
    }
}

/** Where a looked-up image may come from: MEMORY allows the shared memory cache. */
enum class CacheStrategy {
    MEMORY,
}
