/*
 * A BaseFragment for a whole screen that names itself for analytics (screenName) and says whether
 * the app's bars stay visible over it.
 */
package app.ui.base

abstract class BaseScreenFragment : BaseFragment() {

    abstract val screenName: String

    open val isToolbarVisible: Boolean
        get() = true

    open val shouldShowToolbar: Boolean
        get() = isToolbarVisible

    /** Whether the bottom navigation bar shows over this screen; by default it follows the toolbar. */
    open val showNavBar: Boolean
        get() = shouldShowToolbar

    override fun isBottomNavVisible(): Boolean = showNavBar

    override fun getAnalyticsScreenName(): String = screenName
}
