/*
 * Passes 0f to alphaState.f only when reset is true; otherwise it returns without effect.
 */
package app.compose.screens

import I.d_2

internal class AlphaResetContinuation(
    private val reset: Boolean,
    private val alphaState: d_2,
) {
    suspend fun resetAlpha() {
        if (reset) {
            alphaState.f(0.0f)
        }
    }
}
