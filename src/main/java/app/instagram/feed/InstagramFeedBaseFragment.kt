/*
 * Base of the Instagram feed screen: the feed says whether it is full screen (no bottom bar) and
 * under which name it is tracked, and gets its config, router, links and media cache from the
 * app's component.
 */
package app.instagram.feed

import app.analytics3.VennAnalyticsTracker
import app.fragment2.HiltFragment as BaseFragment

abstract class InstagramFeedBaseFragment : BaseFragment() {
    abstract fun isFullScreen(): Boolean

    abstract fun getTrackingName(): String

    override fun isBottomNavVisible(): Boolean = !isFullScreen()

    override fun getAnalyticsScreenName(): String = getTrackingName()

    fun analytics(): InstagramAnalytics = InstagramAnalytics(analyticsRepository)
}

/** What the Instagram screens track: a tap on a tagged product (by id; a handle alone is not tracked). */
class InstagramAnalytics(private val tracker: VennAnalyticsTracker) {
    fun trackProductClick(productId: String?, handle: String?) {
        if (productId != null) tracker.trackViewedShoppableInstagramProduct(productId, null)
    }
}
