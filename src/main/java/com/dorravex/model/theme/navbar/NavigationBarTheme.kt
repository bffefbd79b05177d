/*
 * Serializable theme of a screen's navigation bar: title, leading and trailing options, search
 * bar, background, height, padding, elevation, bottom border, separator, visibility, its buttons,
 * the labels of a search results header, and whether the wishlist and basket icons show.
 */
package com.dorravex.model.theme.navbar

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.SearchBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * options, searchBarTheme and border are never null and hidden defaults to false; every other
 * property defaults to null.
 */
@Serializable
data class NavigationBarTheme(
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("options")
    val options: NavigationBarOptions = NavigationBarOptions(),
    @SerialName("searchBarTheme")
    val searchBarTheme: SearchBarTheme = SearchBarTheme(),
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("hidden")
    val hidden: Boolean = false,
    @SerialName("height")
    val height: Int? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("elevation")
    val elevation: Float? = null,
    @SerialName("border")
    val border: BorderStyle = BorderStyle.empty,
    @SerialName("separatorTheme")
    val separatorTheme: ListSeparatorTheme? = null,
    @SerialName("backButton")
    val backButton: LabelTheme? = null,
    @SerialName("cancelButton")
    val cancelButton: LabelTheme? = null,
    @SerialName("displayWishlistIcon")
    val displayWishlistIcon: Boolean? = null,
    @SerialName("displayBasketIcon")
    val displayBasketIcon: Boolean? = null,
    @SerialName("name")
    val name: LabelTheme? = null,
    @SerialName("subtitle")
    val subtitle: LabelTheme? = null,
    @SerialName("count")
    val count: LabelTheme? = null,
    @SerialName("body")
    val body: LabelTheme? = null,
)
