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

typealias K_2 = InfiniteTransition
typealias H_2 = InfiniteTransition.TransitionAnimationState<*, *>
typealias l = AnimationScope<Float, AnimationVector1D>
typealias n_2 = AnimationState<Float, AnimationVector1D>

private fun Class<*>.field(name: String) = getDeclaredField(name).apply { isAccessible = true }

val InfiniteTransition.a: MutableVector<Any?>
    get() = InfiniteTransition::class.java.field("_animations").get(this) as MutableVector<Any?>

val InfiniteTransition.b: MutableState<Any?>
    get() = InfiniteTransition::class.java.field("refreshChildNeeded\$delegate").get(this) as MutableState<Any?>

var InfiniteTransition.c: Long
    get() = InfiniteTransition::class.java.field("startTimeNanos").getLong(this)
    set(value) = InfiniteTransition::class.java.field("startTimeNanos").setLong(this, value)

val InfiniteTransition.d: MutableState<Any?>
    get() = InfiniteTransition::class.java.field("isRunning\$delegate").get(this) as MutableState<Any?>

val MutableVector<Any?>.a: Array<Any?> get() = this.content

val MutableVector<Any?>.c: Int get() = size

val InfiniteTransition.TransitionAnimationState<*, *>.d: MutableState<Any?>
    get() = InfiniteTransition.TransitionAnimationState::class.java.field("value\$delegate").get(this) as MutableState<Any?>

val InfiniteTransition.TransitionAnimationState<*, *>.e: TargetBasedAnimation<Any?, *>
    get() = animation as TargetBasedAnimation<Any?, *>

var InfiniteTransition.TransitionAnimationState<*, *>.f: Boolean
    get() = isFinished
    set(value) {
        isFinished = value
    }

var InfiniteTransition.TransitionAnimationState<*, *>.g: Boolean
    get() = InfiniteTransition.TransitionAnimationState::class.java.field("startOnTheNextFrame").getBoolean(this)
    set(value) = InfiniteTransition.TransitionAnimationState::class.java.field("startOnTheNextFrame").setBoolean(this, value)

var InfiniteTransition.TransitionAnimationState<*, *>.h: Long
    get() = InfiniteTransition.TransitionAnimationState::class.java.field("playTimeNanosOffset").getLong(this)
    set(value) = InfiniteTransition.TransitionAnimationState::class.java.field("playTimeNanosOffset").setLong(this, value)

val InfiniteTransition.TransitionAnimationState<*, *>.i: InfiniteTransition
    get() = InfiniteTransition.TransitionAnimationState::class.java.field("this\$0").get(this) as InfiniteTransition

val TargetBasedAnimation<Any?, *>.c: Any? get() = targetValue

fun TargetBasedAnimation<Any?, *>.g(playTimeNanos: Long): Any? = getValueFromNanos(playTimeNanos)

fun TargetBasedAnimation<Any?, *>.d(playTimeNanos: Long): Boolean = isFinishedFromNanos(playTimeNanos)

val AnimationScope<*, *>.e: MutableState<Any?>
    get() = AnimationScope::class.java.field("value\$delegate").get(this) as MutableState<Any?>

fun AnimationScope<*, *>.a() = cancelAnimation()

val AnimationState<*, *>.b: MutableState<Any?>
    get() = AnimationState::class.java.field("value\$delegate").get(this) as MutableState<Any?>

val Animatable<Float, AnimationVector1D>.c: AnimationState<Float, AnimationVector1D> get() = internalState

fun Animatable<Float, AnimationVector1D>.d(value: Any?): Float =
    Animatable::class.java.getDeclaredMethod("clampToBounds", Any::class.java)
        .apply { isAccessible = true }.invoke(this, value) as Float
