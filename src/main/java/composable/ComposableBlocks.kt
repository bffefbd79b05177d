/* A remembered composable lambda of a key (rememberComposableLambda), in the (key, body, composer) order of the callers. */
package composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import runtime.ComposeUtils

object ComposableBlocks {
    @JvmStatic
    fun rememberBlock(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposeUtils.rememberLambda(key, block, composer)
}
