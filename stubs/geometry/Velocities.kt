/*
 * Bridge (Compose): a 2D value packed into a Long as Compose packs Offset and Velocity (x in the
 * high 32 bits, y in the low 32 bits, as float bits).
 */
package geometry

object Velocities {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
