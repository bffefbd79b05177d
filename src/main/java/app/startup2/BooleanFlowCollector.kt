/*
 * On each call, ignoring the Boolean, fetches the endpoint's flow and collects its latest values
 * with NamedPair.
 */
package app.startup2

import app.api.ApiResult
import com.dorravex.model.api.AppPreStartResponse
import kotlinx.coroutines.flow.collectLatest

class BooleanFlowCollector(
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke(it: Boolean) {
        val result = viewModel.endpoint.fetch()
        @Suppress("UNCHECKED_CAST")
        result.collectLatest(
            SplashResultHandler(viewModel, null) as suspend (ApiResult<AppPreStartResponse>) -> Unit
        )
    }
}
