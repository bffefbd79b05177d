/*
 * The brands screen's view model as far as OrderActionFunction uses it: its repository of the
 * favourite brands (over app.brands.api.BrandFavouritesStore).
 */
package brands

import androidx.lifecycle.ViewModel
import app.brands.api.BrandFavouritesStore
import com.dorravex.model.api.brands.BrandItem
import kotlinx.coroutines.flow.MutableStateFlow

class BrandsViewModel(val brandsRepository: FavouriteBrandsRepository) : ViewModel()

class FavouriteBrandsRepository(private val store: BrandFavouritesStore) {
    /** The favourite brands as last saved. */
    val favouriteBrandsFlow = MutableStateFlow(loadFavouriteBrands())

    /** The loaded brands the user made favourites. */
    fun loadFavouriteBrands(): List<BrandItem> = store.brands.value.filter { it.isFavourite }

    /** Keeps exactly [brands] as the favourites. */
    fun saveFavouriteBrands(brands: List<BrandItem>) = store.saveFavourites(brands.map { it.id })
}
