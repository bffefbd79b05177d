/*
 * Routes a four-argument callback to fragment navigation. Kind 0 casts its arguments to a product
 * id, a start index and an optional media list, then shows the media gallery through AppRouter.
 * Every other kind opens a web view.
 */
package app.home

import app.navigation2.AppRouter
import app.tracking.ChangeTracker
import app.links.openWebView
import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.vlayout.GalleryFocusStyle

class HomeActionAdapter(
    val fragment: HomeFragment,
    val kind: Int
) : ChangeTracker {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val productId = p1 as String
                val index = p2 as Int
                val list = p3 as GalleryMediaList?
                val focusStyle = p4 as GalleryFocusStyle?
                (fragment.navigator() as AppRouter).showMediaGallery(productId, index, list)
            }
            else -> {
                val url = p1 as String
                val noBottomNav = p2 as Boolean
                val title = p3 as String?
                val isWebPage = p4 as Boolean
                // The call order differs from the argument order: title is passed before
                // noBottomNav. For example, invoke(url, true, "Help", false) passes url, "Help",
                // true, false.
                fragment.navigator().openWebView(url, title, noBottomNav, isWebPage)
            }
        }
    }
}
