/*
 * View helpers of app.support.AppHelpers: the root view of an activity's window (where the
 * layout observers register) and theme colour parsing with a fallback.
 */
package util

import android.app.Activity
import android.view.View
import app.ui.helpers2.UiHelpers

object UiUtils {

    /** The root of the activity's window view tree; null without an activity or window. */
    @JvmStatic
    fun getRootView(activity: Activity?): View? = activity?.window?.decorView?.rootView

    /** The colour int of color, or default when it is null or cannot be parsed. */
    @JvmStatic
    fun parseColor(default: Int, color: String?): Int = UiHelpers.parseColorOrDefault(default, color)
}
