/*
 * Serializable theme of the brands screen: navigation bar, the brands list, and the letter
 * scroller beside it.
 */
package com.dorravex.model.theme.brands

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSectionHeaderTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BrandsTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("brandsList")
    val brandsList: BrandsListTheme? = null,
    @SerialName("scroller")
    val scroller: BrandsScrollerTheme? = null,
    @SerialName("favouriteBrands")
    val favouriteBrands: FavouriteBrandsTheme? = null,
    // Whether the brands screen's bar shows a search bar instead of its title.
    @SerialName("showSearchbar")
    val showSearchbar: Boolean = false,
)

/**
 * The brands list: its background, header, the headers of each letter section, and each cell.
 */
@Serializable
data class BrandsListTheme(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("header")
    val header: LabelTheme? = null,
    @SerialName("sectionHeader")
    val sectionHeader: ListSectionHeaderTheme? = null,
    @SerialName("cell")
    val cell: ListCellTheme? = null,
)

/**
 * The letter scroller: the style of each letter and the space under it.
 */
@Serializable
data class BrandsScrollerTheme(
    @SerialName("charactersStyle")
    val charactersStyle: LabelTheme? = null,
    @SerialName("charactersSpacing")
    val charactersSpacing: Float? = null,
)
