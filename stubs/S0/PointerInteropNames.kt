/*
 * Bridge (Compose ui input.pointer, not a stand-in): on PointerInteropFilter `a` is its
 * onTouchEvent, null while the lateinit is unset; `S0.v_2` holds the values of its private
 * DispatchToViewState enum (read by reflection), which the filter's pointerInputFilter keeps in
 * its private state field (see `M7.c`).
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package S0

import android.view.MotionEvent
import androidx.compose.ui.input.pointer.PointerInteropFilter

val PointerInteropFilter.a: ((MotionEvent) -> Boolean)?
    get() = try { onTouchEvent } catch (e: UninitializedPropertyAccessException) { null }

object v_2 {
    private val states: Array<out Any> =
        Class.forName("androidx.compose.ui.input.pointer.PointerInteropFilter\$DispatchToViewState").enumConstants

    @JvmField val Dispatching: Any = states.first { (it as Enum<*>).name == "Dispatching" }
    @JvmField val NotDispatching: Any = states.first { (it as Enum<*>).name == "NotDispatching" }
}
