/*
 * Decodes an InfoConfig and a ThemeConfig through defaultJson and checks how VennStyles resolves a
 * screen's style and theme. A configured screen gets its named style's theme, with defaults for
 * what is left out. Unknown keys and styles, and screens that are not configured, fall back
 * instead.
 */
package com.dorravex.model.theme

import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.defaultJson
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ThemeConfigTest {
    private val info = defaultJson.decodeFromString(
        InfoConfig.serializer(),
        """{"screenConfigurations":{"productGridCell":"einstein","aScreenFromANewerConfig":"tao"}}""",
    )
    /**
     * einstein sets only a title, an elevation and one unknown key. The second entry names a style
     * that matches no VennStyles value.
     */
    private val theme = defaultJson.decodeFromString(
        ThemeConfig.serializer(),
        """{"productCellGridTheme":{
             "einstein":{"title":{"text":"Title","padding":{"top":4,"left":8}},"elevation":2.5,"unknownKey":1},
             "aStyleFromANewerConfig":{}
           }}""",
    )

    @Test
    fun aScreenGetsTheThemeOfItsConfiguredStyleWithDefaultsForWhatIsLeftOut() {
        val resolved = VennStyles.getTheme(theme.productCellGridTheme, info, ScreenConfigurations.ProductGridCell)
        val cell = resolved.theme as ProductCellTheme

        assertEquals(VennStyles.Einstein, resolved.style)
        assertEquals("Title", cell.title?.text)
        assertEquals(Padding(top = 4, left = 8), cell.title?.padding)
        assertEquals(2.5f, cell.elevation)
        // Fields missing from the JSON take their constructor defaults.
        assertEquals(ListSeparatorTheme(), cell.separator)
        assertEquals(Padding.empty, cell.padding)
        assertNull(cell.subtitle)
    }

    @Test
    fun unknownStylesAndUnconfiguredScreensFallBack() {
        assertEquals(ProductCellTheme(), theme.productCellGridTheme[VennStyles.None])
        // Shop has no entry in screenConfigurations, so getStyle gives Euler.
        assertEquals(VennStyles.Euler, VennStyles.getStyle(info, ScreenConfigurations.Shop))
        // The JSON has no productCellListTheme, so the resolved theme is null.
        assertNull(VennStyles.getTheme(theme.productCellListTheme, info, ScreenConfigurations.ProductListCell).theme)
    }
}
