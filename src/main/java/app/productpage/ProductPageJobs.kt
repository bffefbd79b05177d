/*
 * Background jobs the product page's loadProduct (LoadProductCoroutine.kt) launches, under the
 * names it calls them by: the image grid modules' images, the recommendation modules' products
 * (with each product's wishlist flag), and the stored customer and loyalty summary, each written
 * into the page data. A failing job is logged and leaves the page as it is (the language code the
 * viewed-product events carry is here too).
 */
package app.productpage

import app.customer.PreferencesStorage
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import support.AttentiveTracker
import java.util.Locale

/** The images of the page's custom image grid modules for [productState] (syncProductState). */
suspend fun ProductDetailViewModel.sendProdEvents(modules: List<ModuleConfig>, productState: ProductState) =
    syncProductState(modules, productState)

/**
 * The products of the page's recommendation and product list modules for [productState], kept up
 * to date with the wishlist (productImpressionCoroutine: ThemedSlotRenderer's recommended lists).
 */
suspend fun ProductDetailViewModel.loadRecommendationFilterModel(modules: List<ModuleConfig>, productState: ProductState) =
    coroutineScope { productImpressionCoroutine(this@loadRecommendationFilterModel, modules, productState) }

/** The stored customer and their loyalty summary. */
fun ProductDetailViewModel.loadSharedClosetFilterModel() {
    val storage = vennSharedPreferences as PreferencesStorage
    mutableState.update {
        it.copy(data = it.data.copy(customer = storage.getCustomer(), loyaltySummary = storage.getLoyaltySummary()))
    }
}

/** The app's language code (the saved language the activities apply as the default locale). */
fun AttentiveTracker.localeCode(): String = Locale.getDefault().language
