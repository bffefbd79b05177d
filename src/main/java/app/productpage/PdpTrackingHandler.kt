/*
 * Four-argument page callbacks. Action 0 opens the gallery at an index with an optional media
 * list, and any other action opens a web view.
 */
package app.productpage

import com.dorravex.model.shared.GalleryMediaList
import app.links.openWebView

/**
 * Four-argument callbacks of the product page: opening the media gallery, or
 * opening a web view.
 */
class PdpTrackingHandler(
    private val host: ProductFragment,
    private val action: Int,
) : (Any?, Any?, Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        when (action) {
            0 -> {
                val productId = first as String
                val index = second as Int
                val mediaList = third as GalleryMediaList?
                host.router.showMediaGallery(productId, index, mediaList)
            }
            else -> {
                // The arguments are taken out of order: first is the URL, third is the title, and
                // second and fourth are the two boolean flags.
                val url = first as String
                val title = third as String?
                host.router.openWebView(url, title, second as Boolean, fourth as Boolean)
            }
        }
    }
}
