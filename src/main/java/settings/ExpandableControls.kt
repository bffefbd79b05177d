/*
 * A player control panel with an expandable part (app.ui.click.ClickDispatcher kind 11 flips it):
 * expanded shows the part, collapsed hides it.
 */
package settings

import android.view.View

class ExpandableControls(private val expandedPart: View) {
    val isExpanded: Boolean
        get() = expandedPart.visibility == View.VISIBLE

    fun setExpanded(expanded: Boolean) {
        expandedPart.visibility = if (expanded) View.VISIBLE else View.GONE
    }
}
