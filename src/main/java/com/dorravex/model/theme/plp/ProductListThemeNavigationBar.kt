/*
 * Serializable navigation bar of a product list: the usual bar settings plus switches for
 * expanding, sorting, filtering, layout and column-size buttons and the wishlist and basket icons,
 * and the sort and filter buttons. toNavigationBarTheme gives the plain bar theme.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.SearchBarTheme
import com.dorravex.model.theme.navbar.NavigationBarOptions
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * options and searchBarTheme are never null; the switches default to null, which callers read as
 * off unless they say otherwise.
 */
@Serializable
data class ProductListThemeNavigationBar(
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("options")
    val options: NavigationBarOptions = NavigationBarOptions(),
    @SerialName("searchBarTheme")
    val searchBarTheme: SearchBarTheme = SearchBarTheme(),
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("height")
    val height: Int? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("isExpandable")
    val isExpandable: Boolean? = null,
    @SerialName("isSortingEnabled")
    val isSortingEnabled: Boolean? = null,
    @SerialName("isFilteringEnabled")
    val isFilteringEnabled: Boolean? = null,
    @SerialName("isLayoutSwitchEnabled")
    val isLayoutSwitchEnabled: Boolean? = null,
    @SerialName("isCustomColumnSizeEnabled")
    val isCustomColumnSizeEnabled: Boolean? = null,
    @SerialName("displayWishlistIcon")
    val displayWishlistIcon: Boolean? = null,
    @SerialName("displayBasketIcon")
    val displayBasketIcon: Boolean? = null,
    @SerialName("sortButton")
    val sortButton: LabelTheme? = null,
    @SerialName("filterButton")
    val filterButton: LabelTheme? = null,
) {
    /**
     * The plain navigation bar theme with this bar's title, options, search bar, background,
     * height, padding and icon switches.
     */
    fun toNavigationBarTheme(): NavigationBarTheme = NavigationBarTheme(
        title = title,
        options = options,
        searchBarTheme = searchBarTheme,
        backgroundColor = backgroundColor,
        height = height,
        padding = padding,
        displayWishlistIcon = displayWishlistIcon,
        displayBasketIcon = displayBasketIcon,
    )
}
