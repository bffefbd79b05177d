/*
 * Handles drag events: each call takes a pointer change and a drag amount, combines the current
 * value of rotation with the negated amount as offsets, and clamps the result to -360 to 0.
 * The result decides the outcome: at -1 or below nothing changes, at 0 or above visibleState
 * becomes false, and in between the change may be consumed and rotation takes the new value.
 * All three modes run the same steps.
 */
package app.product.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange as r_2
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.runtime.FloatState as X_2
import androidx.compose.runtime.MutableState as a0_2
import androidx.compose.runtime.MutableFloatState as e0_2

class RotationChangeHandler(
    val rotation: X_2,
    val visibleState: a0_2<Boolean>,
    val mode: Int
) : (Any?, Any?) -> Any? {
    /**
     * o must be an r_2 and o1 a Float; any other type throws ClassCastException before mode is
     * examined.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val change = o as r_2
        val dragAmount = o1 as Float
        return when (mode) {
            0 -> {
                // The current value sits in the low 32 bits with 0 in the high, and the negated
                // drag sits in the low 32 bits with 0 in the high; only the low 32 bits of the
                // sum become a Float again.
                val rotationState = rotation as e0_2
                // Packs the values as offsets, applies the drag and clamps the result to [-360, 0].
                val clamped = Float.fromBits(
                    ((Offset(
                        (0.0f.toRawBits().toLong() shl 32) or (rotationState.floatValue.toRawBits().toLong() and 0xffffffffL)
                    ) + Offset(
                        (0.0f.toRawBits().toLong() shl 32) or ((-dragAmount).toRawBits().toLong() and 0xffffffffL)
                    )).packedValue and 0xffffffffL).toInt()
                ).coerceIn(
                    -360.0f,
                    0.0f
                )
                // A zero high half, masked back to the low 32 bits, leaves exactly clamped's bits,
                // so Float.fromBits(packed) equals clamped; for example, -0.5 reads back as -0.5.
                val packed = (((0.0f.toRawBits().toLong() shl 32)
                        or (clamped.toRawBits().toLong() and 0xffffffffL)) and 0xffffffffL).toInt()
                // Worked values: -10 returns without changing anything, exactly 0 sets
                // visibleState to false, and -0.5 reaches the last branch and stores -0.5 in
                // rotation.
                if (Float.fromBits(packed) <= -1.0f) {
                    Unit
                } else if (Float.fromBits(packed) >= 0.0f) {
                    visibleState.value = false
                    Unit
                } else {
                    // The change is consumed only when its position changed;
                    // the new value is stored either way.
                    if (change.positionChange() != Offset.Zero) {
                        change.consume()
                    }
                    rotationState.floatValue = Float.fromBits(packed)
                    Unit
                }
            }
            // Mode 1 and every other value repeat mode 0's steps exactly, so a change to one
            // branch must be copied to the others.
            1 -> {
                val rotationState = rotation as e0_2
                val clamped = Float.fromBits(
                    ((Offset(
                        (0.0f.toRawBits().toLong() shl 32) or (rotationState.floatValue.toRawBits().toLong() and 0xffffffffL)
                    ) + Offset(
                        (0.0f.toRawBits().toLong() shl 32) or ((-dragAmount).toRawBits().toLong() and 0xffffffffL)
                    )).packedValue and 0xffffffffL).toInt()
                ).coerceIn(
                    -360.0f,
                    0.0f
                )
                val packed = (((0.0f.toRawBits().toLong() shl 32)
                        or (clamped.toRawBits().toLong() and 0xffffffffL)) and 0xffffffffL).toInt()
                if (Float.fromBits(packed) <= -1.0f) {
                    Unit
                } else if (Float.fromBits(packed) >= 0.0f) {
                    visibleState.value = false
                    Unit
                } else {
                    if (change.positionChange() != Offset.Zero) {
                        change.consume()
                    }
                    rotationState.floatValue = Float.fromBits(packed)
                    Unit
                }
            }
            else -> {
                val rotationState = rotation as e0_2
                val clamped = Float.fromBits(
                    ((Offset(
                        (0.0f.toRawBits().toLong() shl 32) or (rotationState.floatValue.toRawBits().toLong() and 0xffffffffL)
                    ) + Offset(
                        (0.0f.toRawBits().toLong() shl 32) or ((-dragAmount).toRawBits().toLong() and 0xffffffffL)
                    )).packedValue and 0xffffffffL).toInt()
                ).coerceIn(
                    -360.0f,
                    0.0f
                )
                val packed = (((0.0f.toRawBits().toLong() shl 32)
                        or (clamped.toRawBits().toLong() and 0xffffffffL)) and 0xffffffffL).toInt()
                if (Float.fromBits(packed) <= -1.0f) {
                    Unit
                } else if (Float.fromBits(packed) >= 0.0f) {
                    visibleState.value = false
                    Unit
                } else {
                    if (change.positionChange() != Offset.Zero) {
                        change.consume()
                    }
                    rotationState.floatValue = Float.fromBits(packed)
                    Unit
                }
            }
        }
    }
}
