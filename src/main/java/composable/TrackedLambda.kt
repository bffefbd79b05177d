/* A composable lambda built from its body (the R8 form `TrackedLambda(block, tracked, key)`): Compose's composableLambdaInstance. */
package composable

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

fun TrackedLambda(block: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, block)
