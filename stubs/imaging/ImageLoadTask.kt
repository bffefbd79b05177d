/*
 * Stand-in (an image loader's internal task, R8-merged into the tree's start-up task): a request
 * for one image and the callback that receives the decoded bitmap.
 */
package imaging

import android.graphics.Bitmap

class ImageLoadTask(val url: String, val callback: BitmapCallback) {

    fun interface BitmapCallback {
        fun onBitmapLoaded(bitmap: Bitmap)
    }
}
