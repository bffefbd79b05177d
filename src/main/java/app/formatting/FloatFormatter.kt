/*
 * The favourite brands list in the call form of the decompiled restart lambda
 * app.product.ui.ProductSceneContent (case 18: changed flags first, modifier last): one brand card
 * per brand (FavouriteBrandItemView.favouriteBrandItem, which reads its look from the theme config),
 * in a column in the modifier. Written from that one caller; the theme argument is not read here
 * (the cards read the same favourite brands theme themselves).
 */
package app.formatting

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.concierge.composeInto
import app.favourites.FavouriteBrandItemView
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.theme.brands.FavouriteBrandsTheme

object FloatFormatter {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun favouriteBrands(
        changed: Int,
        theme: FavouriteBrandsTheme?,
        brands: List<*>?,
        onItemClick: Function1<*, *>,
        onFavouriteIconClicked: Function1<*, *>,
        composer: Composer,
        modifier: Modifier?,
    ) = composeInto(composer, changed) {
        Column(modifier = modifier ?: Modifier) {
            brands.orEmpty().filterIsInstance<BrandItem>().forEach { brand ->
                FavouriteBrandItemView.favouriteBrandItem(
                    Modifier, brand, onItemClick as (BrandItem) -> Unit, onFavouriteIconClicked as (BrandItem) -> Unit,
                    currentComposer, 0,
                )
            }
        }
    }
}
