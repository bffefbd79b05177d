/*
 * Serializable action controls of a product cell: the add-to-basket and notify-me buttons and the
 * images that replace the quick add, quick remove and wishlist icons.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null; a null override keeps the bundled icon.
 */
@Serializable
data class ProductCellThemeActions(
    @SerialName("addToBasket")
    val addToBasket: LabelTheme? = null,
    @SerialName("notifyMe")
    val notifyMe: LabelTheme? = null,
    @SerialName("quickAddOverride")
    val quickAddOverride: ImageTheme? = null,
    @SerialName("quickRemoveOverride")
    val quickRemoveOverride: ImageTheme? = null,
    @SerialName("wishlistOverride")
    val wishlistOverride: ImageTheme? = null,
    @SerialName("wishlistSelectedOverride")
    val wishlistSelectedOverride: ImageTheme? = null,
)
