/*
 * The brands of the brands screen and the user's favourite brands. Brands are loaded page by page
 * (prefetch) into one list; favourites are brand ids kept in shared preferences under
 * "favouriteBrands", and every brand carries whether it is one. fetchBrandMenu loads the brand
 * categories of a menu handle as brands.
 */
package app.brands.api

import android.content.SharedPreferences
import app.api.getOrNull
import com.dorravex.model.api.brands.BrandItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class BrandFavouritesStore(
    private val brandsApi: BrandsApi,
    private val preferences: SharedPreferences,
) {
    private val favouriteIdsState = MutableStateFlow(preferences.getStringSet(KEY, emptySet()).orEmpty().toList())
    val favouriteIds: StateFlow<List<String>> = favouriteIdsState

    private val brandsState = MutableStateFlow<List<BrandItem>>(emptyList())
    val brands: StateFlow<List<BrandItem>> = brandsState

    /**
     * Loads one page of brands; page 0 replaces the list, later pages are appended. A failed call
     * leaves the list as it was.
     */
    suspend fun prefetch(page: Int, offset: Int) {
        val loaded = brandsApi.getBrands(page, offset).getOrNull() ?: return
        val marked = loaded.map { it.copy(isFavourite = it.id in favouriteIdsState.value) }
        brandsState.update { current -> if (page == 0) marked else current + marked }
    }

    /** The brand categories of a menu handle as brands; an empty list when the call fails. */
    suspend fun fetchBrandMenu(handle: String?): List<BrandItem> {
        val menu = brandsApi.getBrandMenu(handle).getOrNull() ?: return emptyList()
        return menu.parents.map { category ->
            BrandItem(category.id, category.name, category.image?.url, category.id in favouriteIdsState.value)
        }
    }

    /** Adds the brand to the favourites, or removes it when it is one already. */
    fun toggleFavourite(brand: BrandItem) {
        val ids = favouriteIdsState.value.toMutableList()
        if (!ids.remove(brand.id)) ids.add(brand.id)
        preferences.edit().putStringSet(KEY, ids.toSet()).apply()
        favouriteIdsState.value = ids
        brandsState.update { list -> list.map { it.copy(isFavourite = it.id in ids) } }
    }

    /** Keeps exactly [ids] as the favourite brand ids. */
    fun saveFavourites(ids: List<String>) {
        preferences.edit().putStringSet(KEY, ids.toSet()).apply()
        favouriteIdsState.value = ids
        brandsState.update { list -> list.map { it.copy(isFavourite = it.id in ids) } }
    }

    private companion object {
        const val KEY = "favouriteBrands"
    }
}
