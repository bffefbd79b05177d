/*
 * The view factory of the address form screen (app.compose.ComposableLambda key 9, kind 4): the
 * AndroidView shows the fragment's address form view, taken out of a former parent first, since a
 * view has one parent only.
 */
package app.ui.modules

import android.view.View
import android.view.ViewGroup

class MultiActionFunction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val state: Any?,
) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? {
        val view = target as View
        (view.parent as? ViewGroup)?.removeView(view)
        return view
    }
}
