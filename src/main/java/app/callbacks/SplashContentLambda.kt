/*
 * The splash screen's content as a composable lambda (composer and changed flags in invoke), as
 * ScreenContentLambda hands it to the splash screen's theme.
 */
package app.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.dorravex.android.ui.SplashActivity
import kotlinx.coroutines.CoroutineScope

class SplashContentLambda(
    private val activity: SplashActivity,
    private val showSplash: State<*>,
    private val scope: CoroutineScope,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            ScreenContentCalls.SplashContent(activity, showSplash, scope, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
