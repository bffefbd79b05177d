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

/**
 * A BaseFragment that names its screen for analytics through screenName() (the address form's
 * base); like the address list, it hides the bottom navigation bar.
 */
abstract class TrackedScreenFragment : BaseFragment() {

    /** Whether the screen view is tracked; BaseFragment tracks every screen it creates. */
    open fun shouldTrackScreen(): Boolean = true

    abstract fun screenName(): String

    override fun isBottomNavVisible(): Boolean = false

    override fun getAnalyticsScreenName(): String = screenName()
}

/**
 * A BaseFragment that names its screen for analytics through getScreenName() (the store stock
 * checker's base); as in BaseScreenFragment, the bottom bar follows the toolbar.
 */
abstract class NamedScreenFragment : BaseFragment() {

    abstract fun getScreenName(): String

    open fun shouldShowToolbar(): Boolean = true

    override fun isBottomNavVisible(): Boolean = shouldShowToolbar()

    override fun getAnalyticsScreenName(): String = getScreenName()
}
