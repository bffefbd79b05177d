/*
 * Converts density-independent pixels to pixels with the system display metrics.
 */
package dimens

import android.content.res.Resources
import android.util.TypedValue

object DimensionUtils {
    /** Truncates toward zero: 3 dp at density 2.625 gives 7 px. */
    fun dpToPx(dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()
}

/** The same conversion on the dp value it is called on (the legacy views' form). */
fun Int.dpToPx(): Int = DimensionUtils.dpToPx(this)
