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
}
