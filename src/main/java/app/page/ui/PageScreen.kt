/*
 * The configurable page screen: a scaffold whose body is the page's module list
 * (PageScreenContent), fed from the page view model's state and the fragment's callbacks.
 */
package app.page.ui

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.callbacks.ScreenContentCalls
import app.page.PageScreenContent
import app.page.ProductPageViewModel
import com.dorravex.model.shared.PageContent

object PageScreen {

    /**
     * Draws the page [pageId] (loaded by the fragment's view model) with [modifier]; every module
     * action goes to the callback of the same role. Holds its Composer explicitly, as its caller does.
     */
    fun content(
        modifier: Modifier?,
        pageId: String,
        onLinkClicked: Function1<Any?, Unit>,
        onShareClicked: Function1<Any?, Unit>,
        onRestockClicked: Function1<Any?, Unit>,
        onOpenUrl: Function1<Any?, Unit>,
        onProductWithHandleClicked: Function1<Any?, Unit>,
        onProductClicked: Function2<Any?, Any?, Unit>,
        onGalleryImageClicked: Function4<Any?, Any?, Any?, Any?, Any?>,
        onOpenWebView: Function4<Any?, Any?, Any?, Any?, Any?>,
        onShopClicked: Function0<Unit>,
        onSearch: Function1<Any?, Unit>,
        onViewAction: Function1<Any?, Unit>,
        onInstagramPostClicked: Function1<Any?, Unit>,
        onProductListClicked: Function1<Any?, Unit>,
        onBlogPostClicked: Function1<Any?, Unit>,
        onNumberPickerClicked: Function1<Any?, Unit>,
        onBundleClicked: Function1<Any?, Unit>,
        onWalletPassClicked: Function1<Any?, Unit>,
        onOpenProduct: Function1<Any?, Unit>,
        composer: Composer,
        changed: Int,
    ) {
        val contentFor = { pageState: MutableState<PageContent>, viewModel: ProductPageViewModel ->
            PageScreenContent(
                pageState,
                viewModel,
                onProductWithHandleClicked,
                onProductClicked,
                onViewAction,
                onRestockClicked,
                onOpenProduct,
                onGalleryImageClicked,
                onLinkClicked,
                onOpenWebView,
                onShareClicked,
                onShopClicked,
                onSearch,
                onOpenUrl,
                onInstagramPostClicked,
                onProductListClicked,
                onBlogPostClicked,
                onNumberPickerClicked,
                onBundleClicked,
                onWalletPassClicked,
            )
        }
        ScreenContentCalls.pageScreen(modifier ?: Modifier, pageId, contentFor, composer, 0)
    }
}

/**
 * The page body: the fragment's page view model (already loading [pageId]) is followed through a
 * state that the module list reads, inside a scaffold that hands it its padding.
 */
@Composable
fun PageScreenBody(
    modifier: Modifier,
    pageId: String,
    contentFor: (MutableState<PageContent>, ProductPageViewModel) -> PageScreenContent,
) {
    val viewModel: ProductPageViewModel = viewModel()
    val pageState = remember(pageId) { mutableStateOf(viewModel.pageStateFlow.value) }
    LaunchedEffect(viewModel, pageId) {
        viewModel.pageStateFlow.collect { pageState.value = it }
    }
    val content = remember(pageState, viewModel) { contentFor(pageState, viewModel) }
    Scaffold(modifier = modifier) { padding ->
        content.invoke(padding, currentComposer, 0)
    }
}
