/*
 * Immutable startup UI state that jobs replace through copy; every field defaults to null, empty,
 * zero or false, so ViewState() with no arguments is a complete starting value.
 */
package app.startup

import app.action.SingleUseHolder

data class ViewState(
    val lockStatus: SingleUseHolder<LockStatus>? = null,
    val startDestination: SingleUseHolder<Screens>? = null,
    val startMainApp: SingleUseHolder<Boolean>? = null,
    val changeCloneStore: SingleUseHolder<UrlLite>? = null,
    val tabBarItems: List<VennTabBarItem> = emptyList(),
    val basketCount: Int = 0,
    val detectedCountry: String? = null,
    val wishListCount: Int = 0,
    val storeInfoFetched: Boolean = false,
)
