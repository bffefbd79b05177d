/* Bridge (Compose ui layout, not a stand-in): `W0.b0_2` = Placeable. */
package W0

import privateaccess.declaredField

typealias b0_2 = androidx.compose.ui.layout.Placeable

/*
 * `W0.a0_2` = Placeable.PlacementScope; `a` its private motionFrameOfReferencePlacement flag (set
 * by reflection, as withMotionFrameOfReferencePlacement does). R8 also called PlacementScope.place
 * statically as `W0.a0_2.f(scope, placeable, position)`; a typealias cannot carry that static, so the
 * callers name it `W0.PlacementCalls.f`.
 */
typealias a0_2 = androidx.compose.ui.layout.Placeable.PlacementScope

private val motionFrameField =
    declaredField(androidx.compose.ui.layout.Placeable.PlacementScope::class.java, "motionFrameOfReferencePlacement")

var androidx.compose.ui.layout.Placeable.PlacementScope.a: Boolean
    get() = motionFrameField.getBoolean(this)
    set(value) = motionFrameField.setBoolean(this, value)

object PlacementCalls {
    /** PlacementScope.place(placeable, IntOffset(position)) */
    @JvmStatic
    fun f(scope: androidx.compose.ui.layout.Placeable.PlacementScope, placeable: androidx.compose.ui.layout.Placeable, position: Long) =
        with(scope) { placeable.place(androidx.compose.ui.unit.IntOffset(position)) }
}
