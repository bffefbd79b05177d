/*
 * Bridge (Compose animation-core): a float animation state, its vector and converter, float and
 * decay specs, and the state factories the decompiled code calls with a default-argument mask
 * (create: initial value and velocity; copy: a new value, the rest kept). Animations gives the
 * spec for an index. valueState is the state's private value state (by reflection).
 */
package animation

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.copy
import androidx.compose.runtime.State
import privateaccess.readPrivateField

typealias AnimationState = androidx.compose.animation.core.AnimationState<Float, AnimationVector1D>
typealias AnimationVector1D = androidx.compose.animation.core.AnimationVector1D
typealias DecayAnimationSpec = androidx.compose.animation.core.DecayAnimationSpec<Float>
typealias FloatAnimationSpec = androidx.compose.animation.core.FloatAnimationSpec

/** A state built with the given value and velocity (mask: the omitted arguments take their defaults). */
fun AnimationState(
    converter: TwoWayConverter<Float, AnimationVector1D>,
    initialValue: Float,
    initialVelocity: AnimationVector1D?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
): androidx.compose.animation.core.AnimationState<Float, AnimationVector1D> =
    androidx.compose.animation.core.AnimationState(converter, initialValue, initialVelocity)

object VectorConverters {
    val FloatConverter: TwoWayConverter<Float, AnimationVector1D>
        get() = Float.VectorConverter
}

object AnimationStates {
    @JvmStatic
    fun create(initialValue: Float, initialVelocity: Float, @Suppress("UNUSED_PARAMETER") mask: Int) =
        androidx.compose.animation.core.AnimationState(initialValue, initialVelocity)

    @JvmStatic
    fun copy(
        state: androidx.compose.animation.core.AnimationState<Float, AnimationVector1D>,
        value: Float,
        @Suppress("UNUSED_PARAMETER") velocity: Float,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = state.copy(value = value)
}

@Suppress("UNCHECKED_CAST")
val androidx.compose.animation.core.AnimationState<Float, AnimationVector1D>.valueState: State<Float>
    get() = readPrivateField(androidx.compose.animation.core.AnimationState::class.java, this, "value\$delegate") as State<Float>

interface Animations {
    fun get(index: Int): androidx.compose.animation.core.FloatAnimationSpec
}
