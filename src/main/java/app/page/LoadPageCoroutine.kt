/*
 * Gives Jp.F_2.B a JavascriptBridge for pageId, along with g0.i(viewModel) and Sp.d_2.b.
 */
package app.page

import androidx.lifecycle.g0

fun loadPage(viewModel: ProductPageViewModel, pageId: String) {
    Jp.F_2.B(
        g0.i(viewModel),
        Sp.d_2.b,
        null,
        JavascriptBridge(viewModel, pageId, null),
        2,
    )
}
