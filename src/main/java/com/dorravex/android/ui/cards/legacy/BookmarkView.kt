/*
 * The bookmark (heart) icon of the legacy product cards: filled while its product is on the
 * wishlist, empty otherwise. updateBookmarkState refreshes it from the wishlist whenever a wishlist
 * event arrives; the injected repository must be set before that.
 */
package com.dorravex.android.ui.cards.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.wishlist.WishlistRepository
import com.dorravex.android.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BookmarkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    @Inject lateinit var wishlistRepository: WishlistRepository

    init {
        setImageResource(R.drawable.ic_wishlist)
    }

    /** Shows the filled icon while bookmarked, the empty one otherwise. */
    fun setBookmarked(bookmarked: Boolean) {
        isSelected = bookmarked
        setImageResource(if (bookmarked) R.drawable.ic_wishlist_filled else R.drawable.ic_wishlist)
    }

    companion object {
        /** Shows whether the product with id itemId is on the wishlist now. */
        @JvmStatic
        fun updateBookmarkState(view: BookmarkView, itemId: String) {
            view.setBookmarked(view.wishlistRepository.containsProduct(itemId))
        }
    }
}
