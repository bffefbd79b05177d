/*
 * Background jobs the product page's loadProduct (LoadProductCoroutine.kt) launches, under the
 * names it calls them by: the image grid modules' images, the recommendation modules' products
 * (with each product's wishlist flag), and the stored customer and loyalty summary, each written
 * into the page data. A failing job is logged and leaves the page as it is.
 */
package app.productpage

import app.customer.PreferencesStorage
import app.page.buildProducts
import app.page.productsOf
import app.wishlist.WishlistRepository
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductRecommendationKey
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import support.AttentiveTracker
import timber.log.Timber
import java.util.Locale

/** The images of the page's custom image grid modules for [productState]. */
suspend fun ProductDetailViewModel.sendProdEvents(modules: List<ModuleConfig>, productState: ProductState) {
    try {
        pageService.emitCustomImageGrids(modules, productState) { grids ->
            mutableState.update { it.copy(data = it.data.copy(imageGridStateMap = it.data.imageGridStateMap + grids)) }
        }
    } catch (e: Exception) {
        Timber.d(e)
    }
}

/**
 * The products of the page's recommendation and product list modules for [productState], each
 * list under its module's uuid (and category name), kept up to date with the wishlist.
 */
suspend fun ProductDetailViewModel.loadRecommendationFilterModel(modules: List<ModuleConfig>, productState: ProductState) {
    try {
        val wishlist = (wishlistRepository as WishlistRepository).wishlistItemsFlow
        coroutineScope {
            pageService.buildProducts(modules, productState.product) { result ->
                // Each module's list is followed on its own, as its flow may keep emitting.
                launch {
                    @Suppress("UNCHECKED_CAST")
                    val products = result.products as Flow<Any?>
                    combine(products, wishlist) { value, wishlistIds ->
                        productsOf(value).map { productStateMapper.createProductState(it).copy(isInWishlist = it.id in wishlistIds) }
                    }.collect { states ->
                        val key = ProductRecommendationKey(result.uuid, result.categoryName)
                        mutableState.update {
                            it.copy(data = it.data.copy(recommendedListState = it.data.recommendedListState + (key to states)))
                        }
                    }
                }
            }
        }
    } catch (e: Exception) {
        Timber.d(e)
    }
}

/** The stored customer and their loyalty summary. */
fun ProductDetailViewModel.loadSharedClosetFilterModel() {
    val storage = vennSharedPreferences as PreferencesStorage
    mutableState.update {
        it.copy(data = it.data.copy(customer = storage.getCustomer(), loyaltySummary = storage.getLoyaltySummary()))
    }
}

/** The app's language code (the saved language the activities apply as the default locale). */
fun AttentiveTracker.localeCode(): String = Locale.getDefault().language
