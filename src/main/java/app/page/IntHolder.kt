/*
 * Base of the titled screens that may cover the whole window: a BaseFragment that shows its title
 * in analytics and hides the bottom navigation when full-screen. heldValue is the tab bar item
 * the screen selects when it shows.
 */
package app.page

import app.ui.base.BaseFragment

abstract class IntHolder : BaseFragment() {
    var heldValue: Int?
        get() = pendingTabIndex
        set(value) {
            pendingTabIndex = value
        }

    abstract fun isFullscreen(): Boolean

    abstract fun getTitle(): String

    override fun isBottomNavVisible(): Boolean = !isFullscreen()

    override fun getAnalyticsScreenName(): String = getTitle()
}
