/*
 * The argument types of the category screen's navigation callbacks (CategoryScreen.Content), as
 * the list screen it draws hands them out: the filter and sort screens get the list's source (its
 * SavedStateBase) and query, the bundle chooser and the number picker the tapped product.
 */
package app.productlist

import app.product.mapping.ProductListCallbacks
import app.product.mapping.SavedStateBase
import com.dorravex.model.shared.product.ProductState
import resources.ResourceProvider
import app.config.VennConfig

typealias FilterArgs = SavedStateBase
typealias SortArgs = SavedStateBase
typealias ProductBundleArgs = ProductState
typealias EBottomSheetItem = ProductState

/** Where the basket/wishlist button of the list's bar leads. */
enum class RedirectType { BASKET, WISHLIST }

/** Resolves the screen's purpose (the callbacks' title), as ProductListScreen(fragment) does first. */
fun EditorialViewModel.TabBarDotView(fragmentOptions: ProductListCallbacks) = handlePurpose(fragmentOptions.title)

/** The config the screen's theme wrapper takes (the view model's VennConfig). */
val EditorialViewModel.screenState: VennConfig get() = vennConfig

/** The resources the screen's theme wrapper takes (the view model's ResourceProvider). */
val EditorialViewModel.screenEvents: ResourceProvider get() = themeResources
