/*
 * The named layout styles a screen can be drawn in. The info config maps each screen to one style,
 * and the theme config keeps one theme per style for each screen; getStyle and getTheme resolve
 * both for a screen. Unknown style names decode to None instead of failing.
 */
package com.dorravex.model.theme

import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.EnumIgnoreUnknownSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = VennStylesSerializer::class)
enum class VennStyles {
    @SerialName("euler") Euler,
    @SerialName("einstein") Einstein,
    @SerialName("hypatia") Hypatia,
    @SerialName("tao") Tao,
    @SerialName("cardano") Cardano,
    @SerialName("laplace") Laplace,
    @SerialName("lagrange") Lagrange,
    @SerialName("bayes") Bayes,
    @SerialName("fibonacci") Fibonacci,
    @SerialName("lovelace") Lovelace,
    @SerialName("fourier") Fourier,
    @SerialName("archimedes") Archimedes,
    @SerialName("pythagoras") Pythagoras,
    @SerialName("gauss") Gauss,
    @SerialName("markov") Markov,
    @SerialName("turing") Turing,
    @SerialName("newton") Newton,
    @SerialName("copernicus") Copernicus,
    @SerialName("germain") Germain,
    @SerialName("superCell") SuperCell,
    @SerialName("fullWidthButton") FullWidthButton,
    @SerialName("minimalButton") MinimalButton,
    @SerialName("round") Round,
    @SerialName("none") None;

    companion object {
        /**
         * The style the info config sets for the screen, or Euler when the screen has no entry.
         */
        fun getStyle(infoConfig: InfoConfig, screen: ScreenConfigurations): VennStyles =
            infoConfig.screenConfigurations[screen] ?: Euler

        /**
         * Resolves the screen's style and picks that style's theme from themes; the theme is null
         * when themes is null or holds no entry for the style.
         */
        fun getTheme(themes: Map<VennStyles, *>?, infoConfig: InfoConfig, screen: ScreenConfigurations): ThemeStyle {
            val style = getStyle(infoConfig, screen)
            return ThemeStyle(style, themes?.get(style))
        }
    }
}

internal object VennStylesSerializer : EnumIgnoreUnknownSerializer<VennStyles>(
    VennStyles.entries.toTypedArray(),
    VennStyles.None
)
