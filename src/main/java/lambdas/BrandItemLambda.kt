/*
 * The row body of the favourite brands list (app.ui.dispatch.ComposeDispatchFunction's default kind):
 * row i is the favourite brand card of brand i, with the tap on the card and the tap on its
 * favourite icon handed on. kind tags the list body that built it.
 */
package lambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.favourites.FavouriteBrandItemView
import com.dorravex.model.api.brands.BrandItem

class BrandItemLambda(
    val kind: Int,
    val onItemClick: Function1<*, *>,
    val onFavouriteIconClicked: Function1<*, *>,
    val items: List<*>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The card compares its own arguments with the last composition.
        FavouriteBrandItemView.favouriteBrandItem(
            Modifier, items[index] as BrandItem, onItemClick as (BrandItem) -> Unit,
            onFavouriteIconClicked as (BrandItem) -> Unit, composer, 0
        )
    }
}
