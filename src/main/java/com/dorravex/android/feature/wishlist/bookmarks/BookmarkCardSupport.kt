/*
 * What the saved-items card (BookmarkWithVariationView) reads from the repositories and helpers it
 * is given: the wishlist event stream, the stored restock records, the variation selector, adding
 * the shown variant to the basket, its price as a Double, and the discount label's look.
 */
package com.dorravex.android.feature.wishlist.bookmarks

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.basket.formatter.CurrencyUtils
import app.customer.PreferencesStorage
import app.flowutil.RestockRepository
import app.product.api.ProductApi
import app.relay.WishlistEventSubject
import app.repository.FetchRepository
import app.rules.BasketApi
import app.rules.CartResultHandler
import app.config.ComponentHolder
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.utils.toVariationState
import com.dorravex.model.api.WishlistItem
import app.wishlist.WishlistRepository
import cart.CartRepository
import com.dorravex.android.main.MainActivity
import com.dorravex.model.api.RestockNotificationRecord
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.config.InfoConfig

/**
 * Sets the card's injected fields from its view component (app.config.ComponentHolder), as Hilt's
 * generated injector would: the app-wide providers and the activity's router and add-to-basket
 * feedback.
 */
internal fun BookmarkWithVariationView.inject() {
    val component = ViewComponentManager(this, false).generatedComponent() as ComponentHolder
    val app = component.appComponent
    vennConfig = app.vennConfigProvider.get()
    router = component.activityComponent.getRouter()
    bookmarkRepository = app.fetchRepositoryProvider.get()
    cartRepository = app.productApiProvider.get()
    restockNotificationsRepository = app.restockNotificationsRepositoryProvider.get()
    addToBasketViewUtil = CartResultHandler(BasketApi(component.activityComponent.activity, app.appConfigProvider.get()))
    currencyUtils = app.currencyUtilsProvider.get()
    imagePreferenceContext = app.imagePreferenceProvider.get()
    typefaces = app.typefacesProvider.get()
    priceCurrencyHandler = app.priceCurrencyHandlerProvider.get()
    productStateMapper = app.productStateMapperProvider.get()
}

/** The wishlist's change events; the bookmark repository is the wishlist repository. */
val FetchRepository.wishlistEventSubject: WishlistEventSubject<WishlistItem>
    get() = (this as WishlistRepository).wishlistEventSubject

/** Where the restock repository keeps its records: the app's preferences storage. */
val RestockRepository.store: PreferencesStorage
    get() = vennSharedPreferences as PreferencesStorage

/** The restock requests stored on this device (none when nothing is stored). */
val PreferencesStorage.records: List<RestockNotificationRecord>
    get() = restockNotifications.orEmpty()

/** A price given as a Double, formatted as the BigDecimal prices are. */
fun CurrencyUtils.format(infoConfig: InfoConfig, value: Double, removeDecimalsIfAvailable: Boolean?): String =
    format(infoConfig, value.toBigDecimal(), removeDecimalsIfAvailable)

/**
 * Opens the variation selector of [product] through the main activity's router; a context that
 * leads to no main activity opens nothing.
 */
fun CartResultHandler.showVariationSelector(context: Context, product: Product) {
    var current: Context? = context
    while (current is ContextWrapper && current !is MainActivity) current = current.baseContext
    (current as? MainActivity)?.getNavigator()
        ?.showVariationSelector(product.id, null, null, ScreenLocation(TrackingSource.WISHLIST, product.id))
}

/** Adds one of [product]'s [variation] to the basket from the saved-items list. */
suspend fun ProductApi.addToCart(product: Product, variation: ProductVariationConfig) =
    (this as CartRepository).addToCart(
        product.id,
        variation.toVariationState(),
        screenLocation = ScreenLocation(TrackingSource.WISHLIST, product.id),
    )

/** The discount label's text is drawn bold over its whole length. */
fun markDiscount(text: SpannableString, message: String) {
    text.setSpan(StyleSpan(Typeface.BOLD), 0, message.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
