/* dp to pixels in a context's display density (rounded to whole pixels, or as a Float). */
package dimens

import android.content.Context
import kotlin.math.roundToInt

object Dimensions {
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    @JvmStatic
    fun dpToPxFloat(dp: Float, context: Context): Float = dp * context.resources.displayMetrics.density
}
