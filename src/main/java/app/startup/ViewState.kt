/*
 * Immutable startup UI state that jobs replace through copy; every field defaults to null, empty,
 * zero or false, so ViewState() with no arguments is a complete starting value.
 */
package app.startup

import app.action.SingleUseHolder
import app.lock.LockHeaderState
import app.navigation2.StartupScreen
import app.tabbar.TabBarItem

data class ViewState(
    val lockStatus: SingleUseHolder<LockHeaderState>? = null,
    val startDestination: SingleUseHolder<StartupScreen>? = null,
    val startMainApp: SingleUseHolder<Unit>? = null,
    val changeCloneStore: SingleUseHolder<Unit>? = null,
    val tabBarItems: List<TabBarItem> = emptyList(),
    val basketCount: Int = 0,
    val detectedCountry: String? = null,
    val wishListCount: Int = 0,
    val storeInfoFetched: Boolean = false,
)
