/*
 * Small view helpers the legacy (XML) views call: find a child of an inflated layout by id, read an
 * edit text's text, show or hide a view, and turn dp into pixels.
 */
package app.ui.base

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import androidx.viewbinding.ViewBindings

object LegacyViews {

    /** The descendant of [rootView] with [id], or null when the layout has none. */
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)

    /** The same lookup, under the name the basket views use. */
    @JvmStatic
    fun findChildById(id: Int, rootView: View): View? = findChildViewById(id, rootView)

    /** The same lookup, under the name the navigation lambdas use. */
    @JvmStatic
    fun findChild(id: Int, rootView: View): View? = findChildViewById(id, rootView)

    /** The edit text's current text ("" when empty). */
    @JvmStatic
    fun textOf(editText: EditText): String = editText.text?.toString().orEmpty()

    /** VISIBLE when [visible], GONE otherwise. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** [value] dp in pixels at the screen's density, truncated. */
    @JvmStatic
    fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).toInt()
}
