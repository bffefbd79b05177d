/*
 * The block ThemeStatusBarContinuation launches once the view model is ready: it rebuilds the home
 * screen state with refreshHomepage from the page data made from the stored customer and loyalty
 * summary; the flag says whether only the secondary homepage is loaded (as HomeJobs passes it).
 */
package app.home

import com.dorravex.model.shared.PageData
import kotlinx.coroutines.CoroutineScope

class StatusBarSyncBlock(
    val onlySecondaryPage: Boolean,
    val viewModel: HomeViewModel,
    val pageData: PageData?,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        refreshHomepage(onlySecondaryPage, viewModel, pageData)
    }
}
