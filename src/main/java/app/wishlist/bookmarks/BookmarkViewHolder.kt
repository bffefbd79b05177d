/*
 * Caches the row's BookmarkWithVariationView, looked up once by id when the holder is built, so
 * binding skips the tree search.
 */
package app.wishlist.bookmarks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorravex.android.R
import com.dorravex.android.feature.wishlist.bookmarks.BookmarkWithVariationView

class BookmarkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    val bookmarkView: BookmarkWithVariationView = view.findViewById<View>(R.id.bookmarkItem) as BookmarkWithVariationView
}
