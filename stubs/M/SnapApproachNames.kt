/*
 * Bridge (Compose foundation snapping, R8 names): `M.b_2` stands in for foundation's private
 * ApproachAnimation (approachAnimation, R8's f, taking the continuation as its last argument);
 * `M.g_2` = that continuation; `M.l.c(...)` = foundation's private animateWithTarget, reached
 * through its generated public accessor SnapFlingBehaviorKt.access$animateWithTarget (reflection).
 */
package M

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation

typealias g_2 = Continuation<Any?>

interface b_2 {
    fun f(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        onAnimationStep: kotlin.jvm.functions.Function1<*, *>,
        continuation: Continuation<Any?>
    ): Any?
}

object l {
    /** A static read R8 left in material3's snap fling setup (DatePickerDefaults); its value is unused. */
    @JvmField
    val a: Any = this

    private val animateWithTarget = Class.forName("androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt")
        .getMethod(
            "access\$animateWithTarget",
            ScrollScope::class.java, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
            AnimationState::class.java, AnimationSpec::class.java, kotlin.jvm.functions.Function1::class.java, Continuation::class.java
        )

    @JvmStatic
    fun c(
        scope: ScrollScope,
        targetOffset: Float,
        cancelOffset: Float,
        animationState: AnimationState<Float, AnimationVector1D>,
        animationSpec: AnimationSpec<Float>,
        onAnimationStep: kotlin.jvm.functions.Function1<Float, Float>,
        continuation: Continuation<Any?>
    ): Any? = try {
        animateWithTarget.invoke(
            null, scope, targetOffset, cancelOffset, animationState, animationSpec, onAnimationStep, continuation
        )
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.cause ?: e
    }
}
