/*
 * The bookmarks screen in the call form of ScreenContentLambda case 3, which holds its Composer: the
 * activity's fragment manager hosts BookmarksFragment through AppUtils.BookmarksFragmentHost.
 */
package app.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.fragment.app.FragmentActivity
import app.support2.AppUtils
import app.wishlist.bookmarks.BookmarksFragment
import app.helpers2.AppUtils as FragmentHosts

/**
 * Hosts [bookmarksFragment] in [activity]'s fragment manager, in [composer]; without an activity or
 * a fragment nothing is drawn. A composable lambda compiles to a Function2 of the Composer and the
 * change flags, and flags 1 make its group run.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AppUtils.Companion.bookmarksScreen(
    activity: FragmentActivity?,
    bookmarksFragment: BookmarksFragment?,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = {
        if (activity != null && bookmarksFragment != null) {
            FragmentHosts.BookmarksFragmentHost(activity.supportFragmentManager, bookmarksFragment)
        }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
