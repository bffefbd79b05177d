/*
 * The app's loading indicator (ComposeComponents' loadingIndicator) in the form the decompiled
 * lambdas call it, holding their Composer: bit 0 of [defaults] leaves the modifier at its default.
 */
package loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens.loadingIndicator as drawLoadingIndicator

object LoadingIndicators {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun loadingIndicator(modifier: Modifier?, backgroundTint: String?, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            drawLoadingIndicator(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, backgroundTint)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
