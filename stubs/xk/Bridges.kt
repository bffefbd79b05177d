/*
 * Bridges (media3 common.util, minified names): a_2 = Assertions (b = checkArgument),
 * p_2 = Util (a = areEqual, b = binarySearchCeil on a long array, c = binarySearchFloor staying in
 * bounds, h = getIntegerCodeForString).
 */
package xk

import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Util

object a_2 {
    @JvmStatic
    fun b(expression: Boolean) = Assertions.checkArgument(expression)
}

object p_2 {
    @JvmStatic
    fun a(o1: Any?, o2: Any?): Boolean = Util.areEqual(o1, o2)

    @JvmStatic
    fun b(array: LongArray, value: Long, inclusive: Boolean, stayInBounds: Boolean): Int =
        Util.binarySearchCeil(array, value, inclusive, stayInBounds)

    /** binarySearchFloor(array, value, inclusive, stayInBounds = true), as the FLAC seek table calls it. */
    @JvmStatic
    fun c(array: LongArray, value: Long, inclusive: Boolean): Int = Util.binarySearchFloor(array, value, inclusive, true)

    @JvmStatic
    fun h(string: String): Int = Util.getIntegerCodeForString(string)
}
