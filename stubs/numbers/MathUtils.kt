/* Bridge (Compose ui-util): fastRoundToInt, the rounding the lazy layouts and pagers use. */
package numbers

import kotlin.math.roundToInt

object MathUtils {
    @JvmStatic
    fun round(value: Float): Int = value.roundToInt()
}
