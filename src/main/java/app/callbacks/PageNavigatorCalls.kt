/*
 * The navigation calls the configurable page hands its modules (as references on the page's
 * navigator), each carried out by the router's own screens.
 */
package app.callbacks

import app.links.AppNavigator
import app.links.openProductList
import com.dorravex.model.shared.product.ProductState

/** The restock-notification sheet for the product [productId]. */
fun AppNavigator.goToRestockNotificationBottomSheet(productId: String) = showRestockNotification(productId)

/** The product page of the product with the handle [productHandle]. */
fun AppNavigator.goToProductWithHandle(productHandle: String) = showProductByHandle(productHandle)

/** The product page of [productId]; [source] (the card's custom fields or handle) is not needed to open it. */
fun AppNavigator.goToProduct(source: Any?, productId: String) = showProductDetail(productId)

/** The product list of the search bar's [searchTerm], with the search bar shown. */
fun AppNavigator.goToSearch(searchTerm: String) = showProductList(searchTerm, true)

/** The Instagram post of [imageUrl]. */
fun AppNavigator.goToInstagramPost(imageUrl: String) = showInstagramPost(imageUrl)

/** The product list of the category or collection [collection] (its id). */
fun AppNavigator.goToProductList(collection: String) = openProductList(collection)

/** The blog post [blogPostId]. */
fun AppNavigator.goToBlogPostFragment(blogPostId: String) = showBlogPost(blogPostId)

/** The number-picker sheet of the product [state]. */
fun AppNavigator.goToNumberPickerBottomSheetFragment(state: ProductState?) = showNumberPicker(state)

/** The bundle builder of the product [productId]. */
fun AppNavigator.goToChooseProductBundle(productId: String) = showChooseProductBundle(productId)
