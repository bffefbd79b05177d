/*
 * Bridge (Compose foundation gestures internals, not a stand-in): `L.u0_2` = MouseWheelScrollingLogic
 * (`a(scope, delta)` its private dispatchMouseWheelScroll, by reflection), `L.c1_2` =
 * NestedScrollScope, `L.i0.a(delta)` = MouseWheelScrollable's private isLowScrollingDelta (by
 * reflection): the pieces of its animated mouse-wheel scroll step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package L

import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import privateaccess.declaredMethod

typealias u0_2 = MouseWheelScrollingLogic
typealias c1_2 = NestedScrollScope

fun MouseWheelScrollingLogic.a(scope: NestedScrollScope, delta: Float): Float =
    declaredMethod(
        MouseWheelScrollingLogic::class.java, "dispatchMouseWheelScroll", NestedScrollScope::class.java,
        Float::class.javaPrimitiveType
    ).invoke(this, scope, delta) as Float

object i0 {
    private val isLowScrollingDelta =
        declaredMethod(
            Class.forName("androidx.compose.foundation.gestures.MouseWheelScrollableKt"), "isLowScrollingDelta",
            Float::class.javaPrimitiveType
        )

    @JvmStatic
    fun a(delta: Float): Boolean = isLowScrollingDelta.invoke(null, delta) as Boolean
}
