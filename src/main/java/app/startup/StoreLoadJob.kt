/*
 * Collects the main activity's view model state and hands each snapshot to handleStartupState,
 * with the deep-link target and its parameter.
 */
package app.startup

import app.navigation2.DeepLinkType
import com.dorravex.android.main.MainActivity
import kotlinx.coroutines.flow.collectLatest

class StoreLoadJob(
    private val activity: MainActivity,
    private val store: DeepLinkType?,
    private val countryCode: String?,
) {

    suspend fun run() {
        val mainViewModel = activity.mainViewModel
        mainViewModel.uiStateFlow.collectLatest { state -> handleStartupState(activity, store, countryCode, state) }
    }

}
