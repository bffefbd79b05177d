/*
 * Stand-in (androidx/Compose edge-effect compat, API 21 side): the glow overscroll pull of older
 * platforms, which reports nothing back.
 */
package edgeeffect

import android.widget.EdgeEffect

object EdgeEffectApi21 {

    /** Applies a pull at the given touch displacement (0 left edge, 1 right edge). */
    @JvmStatic
    fun onPull(effect: EdgeEffect, deltaDistance: Float, displacement: Float) {
        effect.onPull(deltaDistance, displacement)
    }
}
