/*
 * Snapshot of the tab bar: the resolved items plus the current cart and wishlist counts.
 */
package app.tabbar

data class ViewState(
    val tabBarItems: List<TabBarItem>,
    val basketCount: Int,
    val wishListCount: Int
)
