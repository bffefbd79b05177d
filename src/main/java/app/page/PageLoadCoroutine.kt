/*
 * Passes the loyalty repository's primary updates, then its secondary updates, each through
 * Mp.B_2.u, to Mp.B_2.k with LocaleUiStateDefaults and CellScope.
 */
package app.page

import app.api.ApiResult
import app.api.ApiSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

suspend fun loadPageData(viewModel: ProductPageViewModel) {
    viewModel.pageService.loyaltyRepository.fetchLoyaltySummary().flowOn(Dispatchers.IO).collectLatest(
        LocaleUiStateDefaults(viewModel, null),
    )
    viewModel.pageService.loyaltyRepository.fetchAndroidWallet().flowOn(Dispatchers.IO).collectLatest(
        CellScope(viewModel, null),
    )
}

/** Puts each loyalty summary the repository loads on the page. */
class LocaleUiStateDefaults(val viewModel: ProductPageViewModel, completion: Any?) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) {
        if (result is ApiSuccess) viewModel.updateDisplayData(PageDataUpdater(result, 0))
    }
}

/** Puts each Android wallet pass the repository loads on the page. */
class CellScope(val viewModel: ProductPageViewModel, completion: Any?) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) {
        if (result is ApiSuccess) viewModel.updateDisplayData(PageDataUpdater(result, 1))
    }
}
