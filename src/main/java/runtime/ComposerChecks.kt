/*
 * Composer.shouldExecute in the argument order the decompiled bodies write it: the skip bit of
 * $changed first, then whether the parameters changed.
 */
@file:OptIn(InternalComposeApi::class)

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean =
    shouldExecute(parametersChanged, flags)
