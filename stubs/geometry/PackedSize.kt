/*
 * Bridge (Compose UI geometry): PackedSize = Size (`packed` its packed value, width bits high and
 * height bits low; `PackedSize.isEmpty(packed)` whether a packed size has no area).
 */
package geometry

import androidx.compose.ui.geometry.Size

typealias PackedSize = Size

val Size.packed: Long get() = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

@Suppress("UNUSED_PARAMETER")
fun Size.Companion.isEmpty(packed: Long): Boolean =
    Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt())).isEmpty()
