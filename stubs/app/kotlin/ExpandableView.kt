/*
 * Stand-in (Usercentrics SDK): the expandable card view of the second consent layer, with the
 * members app/kotlin's ToggleClickListener, ExpandRunnable and ViewLookupFunction use: a click flips
 * [expanded] and hands the new value to [onToggled]; once laid out it reports its on-screen top and
 * its height to [onExpandedListener].
 */
package app.kotlin

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class ExpandableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    var expanded: Boolean = false

    var onToggled: (Boolean) -> Unit = {}

    /** Receives the view's on-screen top and its height. */
    var onExpandedListener: (Int, Int) -> Unit = { _, _ -> }

    companion object {
        /** Lays the view out again after its expanded state changed. */
        @JvmStatic
        fun refreshLayout(view: ExpandableView) {
            view.requestLayout()
        }
    }
}
