/*
 * Bridge for the minified name `androidx.compose.animation.b_2` (compose-animation's
 * AnimatedVisibilityKt): `a` is AnimatedEnterExitImpl (internal) in the call form of the decompiled
 * bodies (transition, visible, modifier, enter, exit, shouldDisposeBlock, content, composer, changed),
 * run in the caller's Composer; onLookaheadMeasured, which the minified form lacks, is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object b_2 {
    @JvmStatic
    fun a(
        transition: Any?,
        visible: Any?,
        modifier: Modifier,
        enter: Any?,
        exit: Any?,
        shouldDisposeBlock: Any?,
        content: Any?,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            AnimatedEnterExitImpl(
                transition as Transition<Any?>,
                visible as (Any?) -> Boolean,
                modifier,
                enter as EnterTransition,
                exit as ExitTransition,
                shouldDisposeBlock as (EnterExitState, EnterExitState) -> Boolean,
                null,
                content as @Composable AnimatedVisibilityScope.() -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
