/*
 * The splash preload once the start-up is done: the theme's remote fonts are downloaded and the
 * bundled animation's assets checked.
 */
package splash

import android.content.Context
import app.startup2.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SplashPreloadCoroutine(
    val viewModel: MainViewModel,
    val applicationContext: Context,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.downloadRemoteFonts()
        viewModel.checkAssetAvailability()
    }
}
