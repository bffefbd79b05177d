/*
 * The store stock checker's view model: loads the product by the id the store-availability link
 * passes (under "productId") and splits the configured store locations into those that hold stock
 * of it and those that don't, for StockCheckerFragment.
 */
package app.compose.lambdas

import androidx.lifecycle.ViewModel
import api.ProductsService
import app.api.getOrNull
import app.config.VennConfig
import com.dorravex.model.api.product.Product
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The checker's screen: the locations with stock of the product, and those without. */
data class ProductScreenState(
    val isLoading: Boolean = true,
    val inStockLocationList: List<LocationWithStock> = emptyList(),
    val outOfStockLocationList: List<LocationWithStock> = emptyList(),
)

@HiltViewModel
class ProductViewModel @Inject constructor(
    val vennConfig: VennConfig,
    private val productsService: ProductsService,
) : ViewModel() {

    private val mutableState = MutableStateFlow(ProductScreenState())
    val state: StateFlow<ProductScreenState> = mutableState.asStateFlow()

    /** [productHandle] is the product's id, as the fragment reads it from its arguments. */
    suspend fun loadProduct(productHandle: String) {
        val product = productsService.fetchProductById(productHandle).getOrNull()
        val locations = product?.let { locationsWithStock(it) }.orEmpty()
        mutableState.update {
            it.copy(
                isLoading = false,
                inStockLocationList = locations.filter { location -> (location.quantity ?: 0) > 0 },
                outOfStockLocationList = locations.filter { location -> (location.quantity ?: 0) <= 0 },
            )
        }
    }

    /**
     * One entry per configured store location: the product's store stock under that location's id,
     * the variation with the most units standing for the store (no stock entry counts as none).
     */
    private fun locationsWithStock(product: Product): List<LocationWithStock> {
        val locations = vennConfig.infoConfig.featureSet.storeStockConfig?.locations.orEmpty()
        return locations.mapNotNull { location ->
            val locationId = location.locationId ?: return@mapNotNull null
            val stock = product.storeStock?.get(locationId)?.maxByOrNull { it.quantity ?: 0 }
            LocationWithStock(
                locationId = locationId,
                locationName = location.locationName,
                latitude = location.latitude,
                longitude = location.longitude,
                metafieldKey = locationId,
                variationId = stock?.variationId,
                quantity = stock?.quantity,
            )
        }
    }
}
