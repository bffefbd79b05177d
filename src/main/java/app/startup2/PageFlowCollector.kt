/*
 * Buffers the view model's events and feeds each to a ProductFlowCollector, suspending while
 * collecting.
 */
package app.startup2

import kotlinx.coroutines.flow.buffer

class PageFlowCollector(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        val flow = viewModel.events.buffer()
        flow.collect { event -> viewModel.applyEvent(event) }
    }
}
