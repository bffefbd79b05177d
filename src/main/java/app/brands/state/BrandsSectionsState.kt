/*
 * What the brands list shows above the alphabetical list: the initial letters it can jump to, the
 * user's favourite brands, and whether brands are still loading.
 */
package app.brands.state

import com.dorravex.model.api.brands.BrandItem

data class BrandsSectionsState(
    val sections: List<String> = emptyList(),
    val favouriteBrands: List<BrandItem> = emptyList(),
    val isLoading: Boolean = false,
)
