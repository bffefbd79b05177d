/*
 * Draws the letter heading for one alphabetical group of the brands list. It uses the themed
 * section header label when present, and otherwise builds a style from ThemeConfig section title
 * settings.
 */
package app.brands.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.theme.brands.BrandsTheme
import kotlin.math.roundToInt
import labels.LabelWithDefaults

internal class BrandSectionHeaderContent(
    val letter: Char,
    val theme: BrandsTheme?,
    val themeConfig: ThemeConfig,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        LabelWithDefaults(
            text = letter.toString(),
            theme = theme?.brandsList?.sectionHeader?.label ?: defaultLabel(),
        )
    }

    /**
     * Each unset ThemeConfig value falls back on its own: regular weight, size 28, #000000 and no
     * caps. A configured size of 27.6 rounds to 28. Padding is always 8 top and bottom and 16 on
     * each side.
     */
    private fun defaultLabel() = LabelTheme(
        textStyle = VennTextStyle(
            fontStyle = themeConfig.brandSectionTitleFontType ?: "regular",
            fontSize = themeConfig.brandSectionTitleFontSize?.roundToInt() ?: 28,
            textColor = themeConfig.brandSectionTitleColor?.color ?: "#000000",
            capitalise = themeConfig.brandSectionTitleCapitalised ?: false,
        ),
        padding = Padding(top = 8, left = 16, bottom = 8, right = 16),
    )
}
