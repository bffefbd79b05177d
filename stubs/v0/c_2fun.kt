/* Bridge (Compose runtime, not a stand-in): `v0.c_2(block, tracked, key)` = composableLambdaInstance(key, tracked, block). */
package v0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

fun c_2(block: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, block)
