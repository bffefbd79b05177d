/*
 * Stand-in names (Glide): the buffered stream image sources read through, and pooled bitmap
 * resources.
 */
package bitmapres

import android.graphics.Bitmap
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import pools.BitmapPool

typealias BufferedImageStream = com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream

object BitmapResources {
    /** [bitmap] as a resource that returns it to [pool] when recycled. */
    @JvmStatic
    fun obtain(pool: BitmapPool, bitmap: Bitmap): BitmapResource = BitmapResource.obtain(bitmap, pool)!!
}
