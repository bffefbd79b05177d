/*
 * Applies a fetched product to the view model. The product is mapped to a ProductState and stored
 * in the state together with the quantity and attributes. When store stock locations are
 * configured, the nearest store is picked using the saved user location. Finally the first
 * variation is selected and a store availability update is requested.
 */
package app.product.ui2

import app.config.InfoConfigProvider
import app.customer.PreferencesStorage
import app.stock.AvailabilityCallback
import app.ui3.ItemComparator
import com.google.android.gms.maps.model.LatLng
import com.dorravex.model.api.cart.CartAttributeItem
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.update

/**
 * Applies a loaded product to the view state and picks the closest store.
 *
 * @param result The API result containing the product data.
 * @param viewModel The product page view model to update.
 * @param quantity The initial quantity selected by the user.
 * @param attributes The cart line attributes passed to the selector.
 */
internal suspend fun storeLookupCoroutine(result: Result<Product?>, viewModel: ProductPageViewModel, quantity: Int?, attributes: List<CartAttributeItem>?) {
    val isSuccess = result.isSuccess
    // Failed results and null products return early without setting any error.
    if (!isSuccess) return
    val product = result.getOrNull()
    if (product == null) return
    val productState = viewModel.productStateMapper.createProductState(product, false)
    viewModel.mutableState.update { viewState ->
        viewState.copy(
            productState = productState,
            quantity = quantity ?: 1,
            cartLineAttributes = attributes
        )
    }
    val firstVariation = productState.variations.firstOrNull()
    val preferencesStorage = viewModel.vennSharedPreferences
    val infoConfig = viewModel.vennConfig as InfoConfigProvider

    val storeStockConfig = infoConfig.infoConfig.featureSet.storeStockConfig
    if (!storeStockConfig?.locations.isNullOrEmpty()) {
        val closestStoreLoc = infoConfig.infoConfig.featureSet.storeStockConfig?.locations
        if (closestStoreLoc != null) {
            val preferences = (preferencesStorage as PreferencesStorage).preferences
            // The coordinates are stored as raw long bits of doubles. A missing key decodes to
            // 0.0, so with nothing saved the lookup measures from latitude 0, longitude 0.
            val latitude = Double.fromBits(preferences.getLong("latitude", 0.0.toRawBits()))
            val longitude = Double.fromBits(preferences.getLong("longitude", 0.0.toRawBits()))
            val userLocation = LatLng(latitude, longitude)
            // The locations are ordered by ItemComparator around the user location, and the first
            // entry becomes closestStore.
            val locations = closestStoreLoc.sortedWith(ItemComparator(userLocation, 2))
            viewModel.mutableState.update { viewState2 ->
                viewState2.copy(closestStore = locations.firstOrNull())
            }
        }
    }
    // firstVariation is null when the product has no variations.
    viewModel.updateSelectedVariation(firstVariation)
    viewModel.updateStoreAvailability(false, false, AvailabilityCallback(28))
}
