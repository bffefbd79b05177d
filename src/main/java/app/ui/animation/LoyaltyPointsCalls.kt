/*
 * The names LoyaltyPointsContent (and LoyaltyContentLambda) use for Compose calls, in the form the
 * decompiled bodies write them: Composer steps, window-inset sides, density conversions, the
 * annotated-text builder and the subcompose/measure steps of the scaffold's measuring body.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

typealias EnterSpec = EnterTransition
typealias ExitSpec = ExitTransition

/** The content tracker of an inlined ConstraintLayout (a state written Unit on each run). */
typealias MutableValue = MutableState<Unit>

/** A composable lambda built from a decompiled body, in the (body, tracked, key) order of the callers. */
fun ComposableBlock(block: Any, tracked: Boolean, key: Int): ComposableLambda =
    composableLambdaInstance(key, tracked, block)

fun Composer.isSkipping(): Boolean = skipping

/** Closes the replace group opened with startReplaceGroup (the flag is the decompiled isNode false). */
fun Composer.endGroup(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean =
    shouldExecute(parametersChanged, flags)

fun WindowInsets.left(density: Density, layoutDirection: LayoutDirection): Int = getLeft(density, layoutDirection)
fun WindowInsets.right(density: Density, layoutDirection: LayoutDirection): Int = getRight(density, layoutDirection)
fun WindowInsets.bottom(density: Density): Int = getBottom(density)

fun Density.roundToPx(dp: Dp): Int = dp.roundToPx()

/** Pixels to dp, as the Float the decompiled code keeps a Dp in. */
fun Density.toDp(px: Int): Float = px.toDp().value

fun PaddingValues.topPadding(): Float = calculateTopPadding().value
fun PaddingValues.bottomPadding(): Float = calculateBottomPadding().value

fun AnnotatedString.Builder.pushAnnotation(tag: String, annotation: String): Int = pushStringAnnotation(tag, annotation)
fun AnnotatedString.Builder.toText(): AnnotatedString = toAnnotatedString()

/** subcompose with a compiled composable lambda (a Function2 of the Composer and the change flags). */
fun SubcomposeMeasureScope.subcompose(slotId: Any?, content: Function2<*, *, *>): List<Measurable> =
    subcompose(slotId) { (content as (Composer, Int) -> Any?).invoke(currentComposer, 0) }

/** The packed constraints' maximum width and height (Constraints.maxWidth / maxHeight). */
fun Constraints.Companion.maxWidth(value: Long): Int = Constraints(value).maxWidth
fun Constraints.Companion.maxHeight(value: Long): Int = Constraints(value).maxHeight

/**
 * Constraints.copy with the decompiled default mask: a set bit (1 minWidth, 2 maxWidth, 4 minHeight,
 * 8 maxHeight) keeps the original's value, a clear bit takes the given one.
 */
fun Constraints.Companion.copyWithMask(
    value: Any, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int,
): Constraints {
    val c = if (value is Constraints) value else Constraints(value as Long)
    return c.copy(
        minWidth = if (mask and 1 != 0) c.minWidth else minWidth,
        maxWidth = if (mask and 2 != 0) c.maxWidth else maxWidth,
        minHeight = if (mask and 4 != 0) c.minHeight else minHeight,
        maxHeight = if (mask and 8 != 0) c.maxHeight else maxHeight,
    )
}
