/*
 * On each call, ignoring the Boolean, fetches the endpoint's flow and collects its latest values
 * with NamedPair.
 */
package app.startup2

import kotlinx.coroutines.flow.collectLatest

class BooleanFlowCollector(
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke(it: Boolean) {
        val result = viewModel.endpoint.fetch()
        result.collectLatest(
            NamedPair(viewModel, null)
        )
    }
}
