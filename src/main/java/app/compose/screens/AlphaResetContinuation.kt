/*
 * Passes 0f to alphaState.f only when reset is true; otherwise it returns without effect.
 */
package app.compose.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal class AlphaResetContinuation(
    private val reset: Boolean,
    private val alphaState: Animatable<Float, AnimationVector1D>,
) {
    suspend fun resetAlpha() {
        if (reset) {
            alphaState.snapTo(0.0f)
        }
    }
}
