/*
 * Bridge (R8-merged class under a minified name; not a stand-in). Kind 27 is material3's
 * DatePickerDefaults snap provider wrapper: the wrapped provider's snap offset with no approach
 * (calculateApproachOffset is 0, so a fling moves at most to the next month). Other kinds are not
 * written yet.
 */
package Wl

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider

class d_2(private val target: Any?, private val kind: Int) : SnapLayoutInfoProvider {
    private val provider: SnapLayoutInfoProvider
        get() {
            check(kind == 27) { "d_2 kind $kind is not a snap provider" }
            return target as SnapLayoutInfoProvider
        }

    override fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float {
        provider
        return 0f
    }

    override fun calculateSnapOffset(velocity: Float): Float = provider.calculateSnapOffset(velocity)
}
