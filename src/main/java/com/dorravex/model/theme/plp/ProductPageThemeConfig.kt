/*
 * Holds the serializable product-page theme: navigation bar, sticky call-to-action variants,
 * variation selector tray, add-to-basket and buy-now button styling, badge and button labels, and
 * background color. Every property is nullable and defaults to null, so kotlinx.serialization can
 * decode input that leaves out any key, and unset properties stay null.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only navigationBarTheme is renamed, to the "navigationBar" key; every other property is read and
 * written under its Kotlin name.
 */
@Serializable
data class ProductPageThemeConfig(
    @SerialName("navigationBar") val navigationBarTheme: NavigationBarTheme? = null,
    val animatedStickyCta: Map<AnimatedCtaState, List<AnimatedCtaButton>>? = null,
    val stickyCta: ProductPageThemeCtaConfig? = null,
    val variationSelectorTrayTheme: VariationSelectorTrayTheme? = null,

    val addToBasketButtonBorderColor: ColorConfig? = null,
    val addToBasketButtonBorderWidth: Int? = null,
    val addToBasketButtonCapitalized: Boolean? = null,
    val addToBasketButtonColor: ColorConfig? = null,
    val addToBasketButtonCornerRadius: Int? = null,
    val addToBasketButtonFontSize: Int? = null,
    val addToBasketButtonFontType: String? = null,
    val addToBasketButtonTitleColor: ColorConfig? = null,
    val addToBasketButtonButtonFontType: String? = null,

    val buyNowButtonBorderColor: ColorConfig? = null,
    val buyNowButtonBorderWidth: Int? = null,
    val buyNowButtonCapitalized: Boolean? = null,
    val buyNowButtonColor: ColorConfig? = null,
    val buyNowButtonCornerRadius: Int? = null,
    val buyNowButtonFontSize: Int? = null,
    val buyNowButtonFontType: String? = null,
    val buyNowButtonTitleColor: ColorConfig? = null,
    val buyNowButtonButtonFontType: String? = null,

    val basketBadge: LabelTheme? = null,
    val basketButton: LabelTheme? = null,
    val backButton: LabelTheme? = null,
    val smartStickyCta: SmartStickyCta? = null,
    val backgroundColor: String? = null,
) {
    /**
     * Returns true whenever animatedStickyCta is present, even if the map is empty; stickyCta and
     * smartStickyCta do not affect the result.
     */
    fun useAnimatedCta(): Boolean = this.animatedStickyCta != null
}
