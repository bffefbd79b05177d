/*
 * Bridge (media3): Util.constrainValue (value clamped to min..max) under the name the decompiled code
 * calls it.
 */
package common

object ResourceIds {
    @JvmStatic
    fun constrainValue(value: Long, min: Long, max: Long): Long = androidx.media3.common.util.Util.constrainValue(value, min, max)
}
