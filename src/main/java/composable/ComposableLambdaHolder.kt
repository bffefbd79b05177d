/*
 * A composable lambda built from a decompiled lambda body (block), in the argument order of the
 * decompiled list bodies: the body, whether it is tracked, and its key.
 */
package composable

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

fun ComposableLambdaHolder(block: Any, tracked: Boolean, key: Int): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
