/*
 * The composable lambda of a key, remembered in the composer (what a content lambda compiles to),
 * under the name the decompiled composables of app/helpers/AppHelpers.kt call.
 */
package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import runtime.ComposeUtils

object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposeUtils.rememberLambda(key, block, composer)
}
