/*
 * The navigation calls ScreenLambda's screens bind as references on the router (account screen,
 * product list), each carried out by the router's own screens, and the router() form the two
 * fragments that hold their router as a property are read by.
 */
package app.bundle

import androidx.core.os.bundleOf
import app.account.AccountFragment
import app.navigation2.AppRouter
import app.productlist.ProductListFragment
import com.dorravex.model.api.product.Product
import filterdialog.FilterDialogFragment

/** The account fragment's injected router. */
fun AccountFragment.router(): AppRouter = router

/** The product list fragment's injected router. */
fun ProductListFragment.router(): AppRouter = router

/** The product page of [productId], opened on the [product] already at hand. */
fun AppRouter.goToProduct(productId: String, product: Product?) = openProduct(productId, product)

/** A web link, opened in the browser. */
fun AppRouter.goToExternalBrowser(url: String) = openUrl(url)

/** A mail link, opened in the mail app. */
fun AppRouter.goToExternalMail(mailtoUri: String) = openMailto(mailtoUri)

/** The product list of the collection with the handle [handle]. */
fun AppRouter.goToProductListHandle(handle: String) = showProductList(handle, false)

/** Leaves the e-mail login screens: back to the root tabs ([reselectTab] reselects the current one). */
fun AppRouter.leaveEmailLoginFlow(reselectTab: Boolean) = clearToRootTabs(reselectTab)

/** The filter sheet of the collection [categoryId] (or of the search [query]). */
fun AppRouter.goToFilter(categoryId: String, query: String?) {
    FilterDialogFragment().apply {
        arguments = bundleOf("CATEGORY_ID" to categoryId, "QUERY" to query)
    }.show(activity.supportFragmentManager, null)
}

/** The sort choices of the collection [categoryId]: the filter sheet holds them, as in the product list bar. */
fun AppRouter.goToSortProductsBottomSheetFragment(categoryId: String, query: String?) = goToFilter(categoryId, query)
