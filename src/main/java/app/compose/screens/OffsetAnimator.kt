/*
 * Adds initialOffset to the number read from offsetState.e(), clamps the sum between the negative
 * of swipeConfig's k() and zero, and stores it through f().
 */
package app.compose.screens

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class OffsetAnimator(
    private val offsetState: Animatable<Float, AnimationVector1D>,
    private val initialOffset: Float,
    private val swipeConfig: FloatState
) {
    suspend fun animate() {
        val targetOffset = ((offsetState.value as Number).toFloat() + initialOffset).coerceIn(
            minimumValue = -(swipeConfig as MutableFloatState).floatValue,
            maximumValue = 0.0F
        )
        offsetState.snapTo(targetOffset)
    }
}
