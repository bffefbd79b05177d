/*
 * Adds initialOffset to the number read from offsetState.e(), clamps the sum between the negative
 * of swipeConfig's k() and zero, and stores it through f().
 */
package app.compose.screens

import I.d_2
import n0.X_2
import n0.e0_2

class OffsetAnimator(
    private val offsetState: d_2,
    private val initialOffset: Float,
    private val swipeConfig: X_2
) {
    suspend fun animate() {
        val targetOffset = ((offsetState.e() as Number).toFloat() + initialOffset).coerceIn(
            minimumValue = -(swipeConfig as e0_2).k(),
            maximumValue = 0.0F
        )
        offsetState.f(targetOffset)
    }
}
