/*
 * Members of the product detail page under the names app.blog.ui.ActivityLambda reads them by
 * (its decompiled getters): the fragment's collaborators (ProductFragment keeps them under other
 * field names), the view model's state and formatters, and the getter calls on Kotlin classes.
 */
package app.productdetail

import app.config.InfoConfigProvider
import app.customer.PreferencesStorage
import app.links.AppNavigator
import app.productpage.ProductDetailViewModel
import app.productpage.ProductFragment
import app.productpage.PdpState
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.Customer
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

fun ProductFragment.viewModel(): ProductDetailViewModel = viewModel

/** The page's router (ProductFragment's navigator field holds the media cache). */
fun ProductFragment.navigator(): AppNavigator = router

/** The product id argument the page was opened with (null when opened by handle). */
val ProductFragment.productId: Lazy<String?> get() = lazyOf(arguments?.getString("productId"))

val ProductFragment.buttonLinker get() = tracker

val ProductFragment.imagePreferenceContext get() = imagePreference

val ProductFragment.media3Cache get() = navigator

val ProductFragment.vennSharedPreferences get() = cartRepository

val ProductDetailViewModel.configRepository get() = vennConfig

val ProductDetailViewModel.uiState: StateFlow<PdpState> get() = state

val ProductDetailViewModel.sectionProvider get() = priceCurrencyHandler

val ProductDetailViewModel.productActions get() = currencyUtils

/** The quantity selector's pick: the quantity the call to action adds. */
fun ProductDetailViewModel.onQuantitySelectorUpdate(quantity: Int) {
    state.update { it.copy(userPageInputData = it.userPageInputData.copy(ctaQuantity = quantity)) }
}

fun <T> StateFlow<T>.getValue(): T = value

fun <T> Lazy<T>.getValue(): T = value

fun InfoConfigProvider.config(): InfoConfig = getInfoConfig()

/** Whether the store opens story products in the story screen (InfoConfig.vennStories). */
fun InfoConfig.getVennStories(): Boolean = vennStories

val PdpState.productData: PageData get() = data

fun PageData.getProductState(): ProductState? = productState

fun ProductState.getProduct(): Product? = product

fun Product.isVennStory(): Boolean = isVennStory

fun PreferencesStorage.customer(): Customer? = customer
