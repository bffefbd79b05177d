/*
 * Collects viewModel.pageEvents, unbuffered, and applies each event to the page fragment.
 */
package app.page

import kotlinx.coroutines.flow.buffer

suspend fun observeState(viewModel: ProductPageViewModel, fragment: PageFragment) {
    viewModel.pageEvents.buffer(0).collect { event -> event(fragment) }
}
