/*
 * What the brands screen body (app.ui.compose2.ScreenContentLambda kind 5) draws its top bar from:
 * the config (brands), where the signed-in customer comes from (themeSource), and the ui state
 * whose visibleBrands is the number of favourite brands the bar's badge shows. Written from that
 * one caller: the field names are the caller's, the meaning is our reading of BrandsFragment.
 */
package app.brands

import app.brands.data.BrandsThemeSource
import app.config.VennConfig

class BrandsScreenArgs(
    val brands: VennConfig,
    val themeSource: BrandsThemeSource,
)

data class BrandsUiState(val visibleBrands: Int = 0)
