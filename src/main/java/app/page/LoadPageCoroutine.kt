/*
 * Gives Jp.F_2.B a JavascriptBridge for pageId, along with g0.i(viewModel) and Sp.d_2.b.
 */
package app.page

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun loadPage(viewModel: ProductPageViewModel, pageId: String) {
    viewModel.viewModelScope.launch(
        Dispatchers.IO,
        CoroutineStart.DEFAULT,
        JavascriptBridge(viewModel, pageId, null),
    )
}

/** Loads the page [pageId] into the view model. */
class JavascriptBridge(val viewModel: ProductPageViewModel, val pageId: String, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadPageContent(pageId)
    }
}
