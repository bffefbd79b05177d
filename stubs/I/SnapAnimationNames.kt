/*
 * Bridge (compose-animation core, not a stand-in): `I.m` = AnimationSpec of Float (as the snap
 * approach animation uses it); `I.e_2.b(initial, velocity, mask)` = AnimationState(initialValue,
 * initialVelocity) with the remaining parameters defaulted (R8's default-argument call).
 */
package I

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

typealias m = androidx.compose.animation.core.AnimationSpec<Float>

object e_2 {
    @JvmStatic
    fun b(initialValue: Float, initialVelocity: Float, @Suppress("UNUSED_PARAMETER") defaults: Int): AnimationState<Float, AnimationVector1D> =
        AnimationState(initialValue = initialValue, initialVelocity = initialVelocity)

    /** exponentialDecay() with its defaults (material3's DatePickerDefaults snap fling decay). */
    @JvmStatic
    fun n(): androidx.compose.animation.core.DecayAnimationSpec<Float> =
        androidx.compose.animation.core.exponentialDecay()

    /**
     * spring(dampingRatio, stiffness, visibilityThreshold) in R8's default-argument form: bit 0 of
     * the mask leaves the damping ratio, bit 2 the visibility threshold at spring's defaults.
     */
    @JvmStatic
    fun r(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float?, defaults: Int): androidx.compose.animation.core.SpringSpec<Float> =
        androidx.compose.animation.core.spring(
            dampingRatio = if (defaults and 1 != 0) androidx.compose.animation.core.Spring.DampingRatioNoBouncy else dampingRatio,
            stiffness = if (defaults and 2 != 0) androidx.compose.animation.core.Spring.StiffnessMedium else stiffness,
            visibilityThreshold = if (defaults and 4 != 0) null else visibilityThreshold,
        )

    /** The coroutine context's MotionDurationScale factor, 1 when it has none (animation core's internal durationScale). */
    @JvmStatic
    fun o(context: kotlin.coroutines.CoroutineContext): Float =
        context[androidx.compose.ui.MotionDurationScale]?.scaleFactor ?: 1f

    /** AnimationScope.updateState(state): the scope's value, velocity and times copied into the state (animation core's internal helper). */
    @JvmStatic
    fun <T, V : androidx.compose.animation.core.AnimationVector> t(
        scope: androidx.compose.animation.core.AnimationScope<T, V>,
        state: AnimationState<T, V>,
    ) {
        Class.forName("androidx.compose.animation.core.SuspendAnimationKt")
            .getMethod("updateState", androidx.compose.animation.core.AnimationScope::class.java, AnimationState::class.java)
            .invoke(null, scope, state)
    }
}
