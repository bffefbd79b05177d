/*
 * The rows of the bookmarks screen: one saved product a row, drawn by the legacy bookmark card of
 * the row layout. items is replaced as a whole by its owner, which then tells the adapter; tapping
 * a row's bookmark icon runs onWishlistClick with that row's item.
 */
package app.state

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.wishlist.bookmarks.BookmarkViewHolder
import com.dorravex.android.R
import com.dorravex.model.shared.ProductWishlistItem

class BookmarksAdapter : RecyclerView.Adapter<BookmarkViewHolder>() {

    var items: List<ProductWishlistItem> = emptyList()

    var onWishlistClick: (ProductWishlistItem) -> Unit = {}

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkViewHolder =
        BookmarkViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_bookmark, parent, false))

    override fun onBindViewHolder(holder: BookmarkViewHolder, position: Int) {
        val item = items[position]
        holder.bookmarkView.bind(item.product, item.variationId) { onWishlistClick(item) }
    }
}
