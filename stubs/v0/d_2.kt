/*
 * Bridge (Compose runtime, not a stand-in): `v0.d_2` = ComposableLambdaKt; `d(key, block, composer)` =
 * rememberComposableLambda(key, tracked = true, block) (obfuscated-names.md).
 */
package v0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import runtime.ComposeUtils

object d_2 {
    @JvmStatic
    fun d(key: Int, block: Any, composer: Composer): ComposableLambda = ComposeUtils.rememberLambda(key, block, composer)
}
