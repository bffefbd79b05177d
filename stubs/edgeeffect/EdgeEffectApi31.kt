/*
 * Stand-in (androidx/Compose edge-effect compat, API 31 side): the stretch overscroll calls that
 * the platform EdgeEffect has from API 31 on, called only on such devices.
 */
package edgeeffect

import android.widget.EdgeEffect

object EdgeEffectApi31 {

    /** Applies a pull and returns how much of deltaDistance the stretch actually took. */
    @JvmStatic
    fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        effect.onPullDistance(deltaDistance, displacement)

    /** How far the effect is currently stretched. */
    @JvmStatic
    fun getDistance(effect: EdgeEffect): Float = effect.distance
}
