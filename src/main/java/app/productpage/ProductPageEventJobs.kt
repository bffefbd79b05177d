/*
 * More background jobs the product page's loadProduct (LoadProductCoroutine.kt) launches, under the
 * names it calls them by: the product's impression event to the page's analytics, the similar
 * products (the product's related category) of the page's recommendation modules into the page
 * data, and the subscribe-and-save check of the product on the page. A failing load is logged and
 * leaves the page as it is.
 */
package app.productpage

import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.config.RecommendationTypes
import com.dorravex.model.shared.product.ProductRecommendationKey
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VProductRecommendations
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/** The content view of [productState] to the analytics the view model holds (as toggleWishlist sends it). */
fun ProductDetailViewModel.sendProductImpressionEvents(modules: List<ModuleConfig>, productState: ProductState) {
    analyticsRepository.emitProductViewContent(listOf(productState.id))
}

/**
 * The products of the related category of the page's product for the recommendation modules that
 * show similar products (type relatedCategory), loaded as loadRecommendationFilterModel loads the
 * page's lists, and kept in the page data's recommended lists under the module's id.
 */
@Suppress("SwallowedException")
suspend fun ProductDetailViewModel.loadSimilarProductsFilterModel(modules: List<ModuleConfig>) = coroutineScope {
    val similarModules = modules.filter {
        it.moduleType == ModuleType.VProductRecommendations &&
            (it.newAttributes as? VProductRecommendations)?.recommendationType == RecommendationTypes.RelatedCategory
    }
    val product = _state.value.data.productState?.product
    try {
        pageService.emitProductRecommendations(similarModules, product) { name, flow, _ ->
            launch {
                try {
                    flow.collect { products ->
                        val states = (products as? List<*>).orEmpty().filterIsInstance<com.dorravex.model.api.product.Product>()
                            .map { productStateMapper.map(it, wishlistRepository.isWishListed(it.id)) }
                        val key = ProductRecommendationKey(name, product?.relatedCategory)
                        _state.update { it.copy(data = it.data.copy(recommendedListState = it.data.recommendedListState + (key to states))) }
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
        }
    } catch (e: Exception) {
        Timber.d(e)
    }
}

/** Whether the page's product offers a subscription (its subscription options), kept in subscribeAndSave. */
fun ProductDetailViewModel.checkSubScribeAndSave() {
    subscribeAndSave.value = _state.value.data.productState?.hasSubscriptionOptions == true
}
