/*
 * Stand-in (Compose runtime): a restartable composable lambda (Compose's ComposableLambdaImpl),
 * in the argument order the decompiled list code passes: the body, whether it is tracked, and
 * its key.
 */
package composable

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

fun RestartableLambda(block: Any, tracked: Boolean, key: Int): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
