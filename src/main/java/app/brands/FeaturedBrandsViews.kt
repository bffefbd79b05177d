/* Written for app.compose.ScreenComposableRouter (its only caller; see /work/notes/uijava4.md). */
package app.brands

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.brands.featured.FeaturedBrands

object FeaturedBrandsViews {
    /** The featured brands row (FeaturedBrands.FeaturedBrandsList); a tap hands the brand to onDispatchEvent. */
    @JvmStatic
    @Composable
    fun featuredBrands(cellDimensions: com.dorravex.model.theme.brands.FeaturedBrandsTheme, brands: List<*>, onDispatchEvent: (Any?) -> Unit) {
        FeaturedBrands.FeaturedBrandsList(Modifier, cellDimensions, onDispatchEvent, brands, currentComposer, 0)
    }
}
