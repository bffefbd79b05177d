/*
 * Bridge (Compose ui input.pointer, not a stand-in): the pointer types of
 * PointerInputChangeEventProducer.produce under R8's names. t_2 = PointerInputEventData (its
 * member names are in stubs/app/delegate/PointerMemberNames.kt, with value-class values passed
 * packed); s = the producer's private PointerInputData (uptime a, positionOnScreen b, down c),
 * re-declared since the original is private; r_2(...) = PointerInputChange's internal constructor
 * without isInitiallyConsumed (false).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package S0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventData
import androidx.compose.ui.input.pointer.PointerType

typealias t_2 = PointerInputEventData

class s(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Boolean)

fun r_2(
    id: Long,
    uptime: Long,
    position: Long,
    pressed: Boolean,
    pressure: Float,
    previousUptime: Long,
    previousPosition: Long,
    previousPressed: Boolean,
    type: Int,
    historical: List<HistoricalChange>,
    scrollDelta: Long,
    originalEventPosition: Long,
): PointerInputChange = PointerInputChange(
    PointerId(id), uptime, Offset(position), pressed, pressure, previousUptime, Offset(previousPosition),
    previousPressed, false, PointerType(type), historical, Offset(scrollDelta), Offset(originalEventPosition)
)
