/*
 * Composer.shouldExecute in the argument order the decompiled bodies write it: the skip bit of
 * $changed first, then whether the parameters changed.
 */
@file:OptIn(InternalComposeApi::class)

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean =
    shouldExecute(parametersChanged, flags)

/** Closes the current group: a node when [isNode], otherwise a group (Composer.end in the decompiled bodies). */
fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

/** The composition locals in scope at this point. */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
