/*
 * The R8 member names LoyaltyContentLambda reads on Compose types, as extensions: the animated
 * child's transition (`f()` segment, `d` target state, segment `a()` initial state), its content
 * transform (`a` target enter, `b` initial exit), `ExitTransition.None` (`a`), the child data's
 * target flag (`a`), `Modifier.e` (then), the skipping flag (`C()`), MutableState.setValue, and the
 * annotated-string builder's append (`c`), addStyle (`a`) and toAnnotatedString (`j`).
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE",
)

package app.ui.animation

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

fun <S> Transition<S>.f(): Transition.Segment<S> = segment

/** The transition's target state, read through getValue() as the decompiled code reads its state field. */
class TransitionTarget<S>(private val transition: Transition<S>) {
    fun getValue(): S = transition.targetState
}

val <S> Transition<S>.d: TransitionTarget<S> get() = TransitionTarget(this)

fun <S> Transition.Segment<S>.a(): S = initialState

val ContentTransform.a: EnterTransition get() = targetContentEnter
val ContentTransform.b: ExitTransition get() = initialContentExit

val ExitTransition.Companion.a: ExitTransition get() = ExitTransition.None

/** The child data's isTarget, written through setValue as the decompiled code writes its state field. */
class ChildTargetFlag(private val data: AnimatedContentTransitionScopeImpl.ChildData) {
    fun setValue(value: Boolean) {
        data.isTarget = value
    }
}

val AnimatedContentTransitionScopeImpl.ChildData.a: ChildTargetFlag get() = ChildTargetFlag(this)

fun Modifier.e(other: Modifier): Modifier = then(other)

fun Composer.C(): Boolean = skipping

fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

fun AnnotatedString.Builder.c(text: String) = append(text)
fun AnnotatedString.Builder.a(style: SpanStyle, start: Int, end: Int) = addStyle(style, start, end)
fun AnnotatedString.Builder.j(): AnnotatedString = toAnnotatedString()

/** fillMaxSize(fraction) of [modifier] (SizeKt.fillMaxSize in the decompiled argument order). */
fun fillMaxSizeOf(modifier: Modifier, fraction: Float): Modifier =
    modifier.fillMaxSize(fraction)
