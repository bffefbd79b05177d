/*
 * Adapts a four-argument ko.m call to a router action chosen by kind: 0 shows the media gallery
 * for a product, index and optional media list, and any other kind opens a web view.
 */
package app.page

import app.navigation2.AppRouter
import app.links.openWebView
import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.vlayout.GalleryFocusStyle

class PageActionAdapter(
    private val page: PageFragment,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val productId = p1 as String
                val index = p2 as Int
                val media = p3 as GalleryMediaList?
                p4 as GalleryFocusStyle?
                (page.router as AppRouter).showMediaGallery(productId, index, media)
                return Unit
            }

            else -> {
                val url = p1 as String
                val flag = p2 as Boolean
                val text = p3 as String?
                val otherFlag = p4 as Boolean
                // The argument order changes here: openWebView receives url, text, flag,
                // otherFlag, not the order in which the values arrived.
                page.router.openWebView(url, text, flag, otherFlag)
                return Unit
            }
        }
    }
}
