/*
 * Bridge (Compose foundation snapping, R8 names; not a stand-in), as material3's date picker months
 * list uses them: `M.h_2` = SnapFlingBehavior (internal to foundation in Kotlin, public in its
 * class file), `M.n_2.b` = the snap position (SnapPosition.Center, SnapLayoutInfoProvider's default,
 * which material3's DatePickerDefaults.rememberSnapFlingBehavior leaves).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package M

/** SnapFlingBehavior(snapLayoutInfoProvider, decayAnimationSpec, snapAnimationSpec) */
typealias h_2 = androidx.compose.foundation.gestures.snapping.SnapFlingBehavior

/** The snap position the date picker's month list snaps to (SnapPosition.Center, the default). */
object n_2 {
    @JvmField
    val b: androidx.compose.foundation.gestures.snapping.SnapPosition =
        androidx.compose.foundation.gestures.snapping.SnapPosition.Center
}
