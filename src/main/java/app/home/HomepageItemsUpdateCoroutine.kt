/*
 * Observes every homepage module and forwards each update to the view model under the module's id.
 * collectLatest cancels work on an older value when a newer one arrives. Exceptions are logged and
 * swallowed.
 */
package app.home

import app.page.observeModules
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

 suspend fun updateHomepageItems(viewModel: HomeViewModel, items: List<Any>) {
        try {
            viewModel.pageService.observeModules(
                items
            ) { id: String, updates: Flow<Any?> ->
                updates.collectLatest { viewModel.onModuleUpdated(id, it) }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
