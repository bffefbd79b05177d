/*
 * Looks up the child views of an inflated layout by id, the way the bookmarks screen builds its
 * view binding: the view, or null when the layout has no view with that id.
 */
package app.wishlist.bookmarks

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewFinder {
    fun findChildView(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)
}
