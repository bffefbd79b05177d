/*
 * Bridge (compose-animation core internals, not a stand-in). `I.K_2` = InfiniteTransition, whose
 * private fields R8 named `a` (_animations), `b` (refreshChildNeeded state), `c` (startTimeNanos)
 * and `d` (isRunning state), reached by reflection. `I.H_2` = its TransitionAnimationState: `d` the
 * value state, `e` the TargetBasedAnimation (`c` targetValue, `g(t)` getValueFromNanos, `d(t)`
 * isFinishedFromNanos), `f` isFinished, `g` startOnTheNextFrame, `h` playTimeNanosOffset, `i` the
 * owning transition. `I.l` = AnimationScope (`e` its value state, `a()` cancelAnimation), `I.n_2` =
 * AnimationState (`b` its value state); on Animatable `c` = internalState, `d(v)` = clampToBounds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package I

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import privateaccess.declaredField
import privateaccess.declaredMethod
import privateaccess.readPrivateField

typealias K_2 = InfiniteTransition
typealias H_2 = InfiniteTransition.TransitionAnimationState<*, *>
typealias l = AnimationScope<Float, AnimationVector1D>
typealias n_2 = AnimationState<Float, AnimationVector1D>

val InfiniteTransition.a: MutableVector<Any?>
    get() = readPrivateField(InfiniteTransition::class.java, this, "_animations") as MutableVector<Any?>

val InfiniteTransition.b: MutableState<Any?>
    get() = readPrivateField(InfiniteTransition::class.java, this, "refreshChildNeeded\$delegate") as MutableState<Any?>

var InfiniteTransition.c: Long
    get() = declaredField(InfiniteTransition::class.java, "startTimeNanos").getLong(this)
    set(value) = declaredField(InfiniteTransition::class.java, "startTimeNanos").setLong(this, value)

val InfiniteTransition.d: MutableState<Any?>
    get() = readPrivateField(InfiniteTransition::class.java, this, "isRunning\$delegate") as MutableState<Any?>

val MutableVector<Any?>.a: Array<Any?> get() = this.content

val MutableVector<Any?>.c: Int get() = size

val InfiniteTransition.TransitionAnimationState<*, *>.d: MutableState<Any?>
    get() = readPrivateField(
        InfiniteTransition.TransitionAnimationState::class.java, this, "value\$delegate"
    ) as MutableState<Any?>

val InfiniteTransition.TransitionAnimationState<*, *>.e: TargetBasedAnimation<Any?, *>
    get() = animation as TargetBasedAnimation<Any?, *>

var InfiniteTransition.TransitionAnimationState<*, *>.f: Boolean
    get() = isFinished
    set(value) {
        isFinished = value
    }

var InfiniteTransition.TransitionAnimationState<*, *>.g: Boolean
    get() = declaredField(InfiniteTransition.TransitionAnimationState::class.java, "startOnTheNextFrame").getBoolean(this)
    set(value) = declaredField(
        InfiniteTransition.TransitionAnimationState::class.java, "startOnTheNextFrame"
    ).setBoolean(this, value)

var InfiniteTransition.TransitionAnimationState<*, *>.h: Long
    get() = declaredField(InfiniteTransition.TransitionAnimationState::class.java, "playTimeNanosOffset").getLong(this)
    set(value) = declaredField(
        InfiniteTransition.TransitionAnimationState::class.java, "playTimeNanosOffset"
    ).setLong(this, value)

val InfiniteTransition.TransitionAnimationState<*, *>.i: InfiniteTransition
    get() = readPrivateField(InfiniteTransition.TransitionAnimationState::class.java, this, "this\$0") as InfiniteTransition

val TargetBasedAnimation<Any?, *>.c: Any? get() = targetValue

fun TargetBasedAnimation<Any?, *>.g(playTimeNanos: Long): Any? = getValueFromNanos(playTimeNanos)

fun TargetBasedAnimation<Any?, *>.d(playTimeNanos: Long): Boolean = isFinishedFromNanos(playTimeNanos)

val AnimationScope<*, *>.e: MutableState<Any?>
    get() = readPrivateField(AnimationScope::class.java, this, "value\$delegate") as MutableState<Any?>

fun AnimationScope<*, *>.a() = cancelAnimation()

val AnimationState<*, *>.b: MutableState<Any?>
    get() = readPrivateField(AnimationState::class.java, this, "value\$delegate") as MutableState<Any?>

val Animatable<Float, AnimationVector1D>.c: AnimationState<Float, AnimationVector1D> get() = internalState

/**
 * Unlike a direct clampToBounds call, this goes through Method.invoke, which wraps anything
 * clampToBounds throws in an InvocationTargetException; the boxed result is then cast back to
 * Float.
 */
fun Animatable<Float, AnimationVector1D>.d(value: Any?): Float =
    declaredMethod(Animatable::class.java, "clampToBounds", Any::class.java).invoke(this, value) as Float
