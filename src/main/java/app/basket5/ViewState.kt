/*
 * Immutable UI state: the selected tab, or null, and the counter text for each tab.
 */
package app.basket5

data class ViewState(
    val selectedTab: BasketTab?,
    val basketCounter: String,
    val wishlistCounter: String
)
