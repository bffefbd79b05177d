/*
 * The product page drawn from the config: follows the page view model's state and lays out its
 * module list (PageScreenContent), every module action going to the callback of the same role.
 */
package productpage

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.page.PageScreenContent
import app.page.ProductPageViewModel

/**
 * The page body of [viewModel] (which loads the page). The gallery and web view callbacks take
 * the first three of the four values the modules hand on (product id, index, media; url, flag,
 * text).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ProductPageContent(
    viewModel: ProductPageViewModel,
    goToProductWithHandle: Function1<List<String>, Unit>,
    goToProduct: Function2<String, String, Unit>,
    onDropdownVariationSelectorClicked: Function1<List<String>, Unit>,
    goToRestockNotification: Function1<String, Unit>,
    goToQuickAdd: Function1<Any?, Unit>,
    goToMediaGallery: Function3<Any?, Any?, Any?, Unit>,
    buttonLinker: Function1<Any?, Unit>,
    goToWebView: Function3<Any?, Any?, Any?, Unit>,
    onShareUrlClicked: Function1<String, Unit>,
    goToShop: Function0<Unit>,
    goToSearch: Function1<String, Unit>,
    goToCheckout: Function1<String, Unit>,
    goToInstagramPost: Function1<String, Unit>,
    goToProductList: Function1<Any?, Unit>,
    goToBlogPost: Function1<Any?, Unit>,
    onNumberPickerClicked: Function1<Int, Unit>,
    goToChooseProductBundle: Function1<String, Unit>,
    onSaveWalletPassClicked: Function1<List<String>, Unit>,
) {
    val pageState = remember(viewModel) { mutableStateOf(viewModel.pageStateFlow.value) }
    LaunchedEffect(viewModel) {
        viewModel.pageStateFlow.collect { pageState.value = it }
    }
    val content = remember(pageState, viewModel) {
        PageScreenContent(
            pageState,
            viewModel,
            goToProductWithHandle as Function1<Any?, Any?>,
            goToProduct as Function2<Any?, Any?, Any?>,
            onDropdownVariationSelectorClicked as Function1<Any?, Any?>,
            goToRestockNotification as Function1<Any?, Any?>,
            goToQuickAdd as Function1<Any?, Any?>,
            { productId: Any?, index: Any?, media: Any?, _: Any? -> goToMediaGallery(productId, index, media) },
            buttonLinker as Function1<Any?, Any?>,
            { url: Any?, flag: Any?, text: Any?, _: Any? -> goToWebView(url, flag, text) },
            onShareUrlClicked as Function1<Any?, Any?>,
            goToShop,
            goToSearch as Function1<Any?, Any?>,
            goToCheckout as Function1<Any?, Any?>,
            goToInstagramPost as Function1<Any?, Any?>,
            goToProductList as Function1<Any?, Any?>,
            goToBlogPost as Function1<Any?, Any?>,
            onNumberPickerClicked as Function1<Any?, Any?>,
            goToChooseProductBundle as Function1<Any?, Any?>,
            onSaveWalletPassClicked as Function1<Any?, Any?>,
        )
    }
    content.invoke(PaddingValues(), currentComposer, 0)
}
