/*
 * Lifts the bookmarks screen's app bar (its elevated look) while the list is scrolled away from
 * its start, and lowers it again once the list is back at the start.
 */
package app.wishlist.bookmarks

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

/** direction is the list's scroll direction: 1 for a list that scrolls down from its top. */
class AppBarLiftOnScroll(private val appBarLayout: AppBarLayout, private val direction: Int) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        appBarLayout.isLifted = recyclerView.canScrollVertically(-direction)
    }
}
