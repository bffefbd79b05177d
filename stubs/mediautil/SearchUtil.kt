/*
 * Bridge (media3): media3 Util's binary searches over sorted times; the three-argument floor search
 * is Util.binarySearchFloor with stayInBounds false (-1 when no element is at or below the value).
 */
package mediautil

import androidx.media3.common.util.Util

object SearchUtil {
    @JvmStatic
    fun binarySearchCeil(array: LongArray, value: Long, inclusive: Boolean, stayInBounds: Boolean): Int =
        Util.binarySearchCeil(array, value, inclusive, stayInBounds)

    @JvmStatic
    fun binarySearchFloor(array: LongArray, value: Long, inclusive: Boolean): Int =
        Util.binarySearchFloor(array, value, inclusive, false)
}
