/*
 * Bridge (Compose ui / androidx.collection, not a stand-in): R8 member names used by
 * DelegatingAdapter.applyLayoutChanges (PointerInputChangeEventProducer.produce). Value-class
 * values (PointerId, Offset, PointerType) are handed over packed, as R8 left them.
 * PointerInputEventData: a id, b uptime, c positionOnScreen, d position, e down, f pressure,
 * g type, i historical, j scrollDelta, k originalEventPosition; PointerInputEvent.b = pointers;
 * LongSparseArray b/e/f = get/put/remove; AndroidComposeView.J = screenToLocal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.delegate

import androidx.collection.LongSparseArray
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerInputEvent
import androidx.compose.ui.input.pointer.PointerInputEventData
import androidx.compose.ui.platform.AndroidComposeView

internal val PointerInputEventData.a: Long get() = id.value
internal val PointerInputEventData.b: Long get() = uptime
internal val PointerInputEventData.c: Long get() = positionOnScreen.packedValue
internal val PointerInputEventData.d: Long get() = position.packedValue
internal val PointerInputEventData.e: Boolean get() = down
internal val PointerInputEventData.f: Float get() = pressure
internal val PointerInputEventData.g: Int get() = type.value
internal val PointerInputEventData.i: List<HistoricalChange> get() = historical
internal val PointerInputEventData.j: Long get() = scrollDelta.packedValue
internal val PointerInputEventData.k: Long get() = originalEventPosition.packedValue

internal val PointerInputEvent.b: List<PointerInputEventData> get() = pointers

internal fun LongSparseArray<Any?>.b(key: Long): Any? = get(key)
internal fun LongSparseArray<Any?>.e(key: Long, value: Any?) = put(key, value)
internal fun LongSparseArray<Any?>.f(key: Long) = remove(key)

internal fun AndroidComposeView.J(positionOnScreen: Long): Long = screenToLocal(Offset(positionOnScreen)).packedValue
