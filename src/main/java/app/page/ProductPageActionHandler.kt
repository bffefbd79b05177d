/*
 * Turns product page callbacks into navigation. Each instance is a function bound to one fragment
 * and an action code, and invoke casts its argument to the type that code expects (LinkConfig,
 * String or ProductState). It then hands the value to the fragment's button linker or navigator.
 * An argument of the wrong type throws ClassCastException.
 */
package app.page

import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.navigation2.AppRouter
import app.links.AppNavigator
import com.dorravex.android.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.page.PageFragment as ProductPageFragment
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType

/**
 * Click and link callbacks of the product page, chosen by [action].
 */
class ProductPageActionHandler(
    private val fragment: ProductPageFragment,
    private val action: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Codes 0 and 1 both pass a LinkConfig to the button linker, and 2 handles a nullable link
        // with special cases. Code 3 shares the current product, 4 opens a URL, 5 wraps a URL as a
        // wallet-pass link, and any other code opens a product.
        when (action) {
            0 -> {
                val config = value as LinkConfig
                fragment.buttonLinker.handleLink(config)
            }
            1 -> {
                val config = value as LinkConfig
                fragment.buttonLinker.handleLink(config)
            }
            2 -> {
                val config = value as LinkConfig?
                when (config?.type) {
                    // Logout refreshes the page, and the link returned by the refresh goes to a
                    // new handler with code 0, which passes it to the button linker.
                    LinkConfigType.Logout ->
                        fragment.viewModel.refresh(ProductPageActionHandler(fragment, 0))
                    // The dialog's two handlers either call onDeleteAccountConfirmed or dismiss
                    // the dialog.
                    LinkConfigType.DeleteAccount ->
                        MaterialAlertDialogBuilder(fragment.requireContext(), 0).setTitle(R.string.account_delete).setMessage(R.string.page_delete_account_message)
                            .setPositiveButton(R.string.page_delete_account_confirm) { _, _ -> fragment.onDeleteAccountConfirmed() }
                            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                            .show()
                    else -> fragment.buttonLinker.handleLink(config)
                }
            }
            3 -> {
                val navigator = fragment.navigator
                val viewModel = fragment.viewModel
                // Reads the current state snapshot; a null product state passes a null URL to
                // buildShareUrl.
                val productState = viewModel.pageStateFlow.value.displayData.productState
                val shareUrl = viewModel.pageService.buildShareUrl(productState?.productUrl)
                (navigator as AppRouter).shareText(shareUrl)
            }
            4 -> {
                val url = value as String
                fragment.navigator.openUrl(
                    url,
                    screenLocation = ScreenLocation(TrackingSource.CUSTOM_PAGE, url),
                )
            }
            5 -> {
                val url = value as String?
                fragment.buttonLinker.handleLink(
                    LinkConfig(type = LinkConfigType.AddWalletPass, payload = url),
                )
            }
            else -> {
                // Both the product to open and the tracking location use the state's id.
                val state = value as ProductState
                fragment.navigator.openProduct(
                    state.id,
                    screenLocation = ScreenLocation(TrackingSource.CUSTOM_PAGE, state.id),
                )
            }
        }
    }
}

/** Opens [url]; the router keeps no record of [screenLocation], the page it was opened from. */
private fun AppNavigator.openUrl(url: String, screenLocation: ScreenLocation) = openUrl(url)

/** Opens the product [productId]; the router keeps no record of [screenLocation]. */
private fun AppNavigator.openProduct(productId: String, screenLocation: ScreenLocation) =
    (this as AppRouter).openProduct(productId)
