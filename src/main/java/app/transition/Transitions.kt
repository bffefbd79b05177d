/*
 * Compose's AnimatedContent transitions under the names OffsetMapper's screen transition (kind 7)
 * uses: the scope of a transition spec, the built enter/exit pair, the clipping size transform and
 * the fades and slides in the call form of the decompiled bodies (the last Int is the defaults
 * mask). The slides are horizontal (a guess: the first commit does not say which axis), and their
 * offset functions take the full width and give the offset in pixels.
 */
package app.transition

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

typealias TransitionScope = AnimatedContentTransitionScope<*>

typealias ContentSwap = ContentTransform

fun ClipSizeTransform(
    clip: Boolean,
    sizeAnimationSpec: (IntSize, IntSize) -> FiniteAnimationSpec<IntSize>,
): SizeTransform = SizeTransform(clip, sizeAnimationSpec)

object Transitions {
    @JvmStatic
    fun fadeIn(animationSpec: FiniteAnimationSpec<Float>, initialAlpha: Float, mask: Int): EnterTransition =
        fadeIn(animationSpec, if (mask and 2 != 0) 0f else initialAlpha)

    @JvmStatic
    fun fadeOut(animationSpec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = fadeOut(animationSpec)

    @JvmStatic
    fun slideInFrom(initialOffset: (Any?) -> Any?): EnterTransition =
        slideInHorizontally { initialOffset(it) as Int }

    @JvmStatic
    fun slideInWith(animationSpec: FiniteAnimationSpec<IntOffset>, initialOffset: (Any?) -> Any?): EnterTransition =
        slideInHorizontally(animationSpec) { initialOffset(it) as Int }

    /** Mask bit 0: the default animation spec. */
    @JvmStatic
    fun slideOutTo(targetOffset: (Any?) -> Any?, mask: Int): ExitTransition =
        slideOutHorizontally { targetOffset(it) as Int }
}
