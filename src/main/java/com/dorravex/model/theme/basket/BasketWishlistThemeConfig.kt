/*
 * Carries the colors, fonts, tab titles and tab layout settings that kotlinx.serialization decodes
 * into one immutable value; it has no logic, so any code reading it must handle the null fields
 * itself.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.config.TabConfig
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object missing any key still decodes. Missing keys give
 * null, except tabTitleCounterBehaviour, which falls back to CounterSetting.Always. wishlistConfig
 * is read from the key wishlist, not from its property name.
 */
@Serializable
class BasketWishlistThemeConfig(

    val buttonFontSize: Float? = null,
    val buttonFontType: String? = null,
    val buttonTextColor: ColorConfig? = null,
    val checkoutButtonColor: ColorConfig? = null,
    val checkoutButtonFontColor: ColorConfig? = null,
    val checkoutButtonFontSize: Float? = null,
    val checkoutButtonFontType: String? = null,
    val selectedButtonTextColor: ColorConfig? = null,
    val selectedButtonFontSize: Float? = null,
    val selectedButtonFontType: String? = null,
    val backgroundColor: ColorConfig? = null,
    val titleFontSize: Float? = null,
    val titleFontType: String? = null,
    val basketTabTitle: String? = null,
    val wishlistTabTitle: String? = null,
    @SerialName(value = "wishlist")
    val wishlistConfig: TabConfig? = null,
    val selectedButton: LabelTheme? = null,
    val unselectedButton: LabelTheme? = null,
    val basketTab: TabStructure? = null,
    val wishlistTab: TabStructure? = null,
    val tabTitleCounterBehaviour: CounterSetting = CounterSetting.Always,
    val buttonUnderlineColor: ColorConfig? = null,
    val selectedButtonUnderlineColor: ColorConfig? = null,
    val header: HeaderConfig? = null,
    val tabArrangement: TabArrangement? = null
)
