/*
 * Bridge (Compose ui input.pointer, not a stand-in): `Fa.u_2` = InternalPointerEvent; R8's call
 * passes a leading 2 (unexplained, ignored) before the changes and the event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package Fa

import androidx.collection.LongSparseArray
import androidx.compose.ui.input.pointer.InternalPointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEvent

typealias u_2 = InternalPointerEvent

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun u_2(kind: Int, changes: LongSparseArray<Any?>, event: PointerInputEvent): InternalPointerEvent =
    InternalPointerEvent(changes as LongSparseArray<PointerInputChange>, event)
