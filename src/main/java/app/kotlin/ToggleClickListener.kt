/*
 * Flips the owner's expanded flag on each click and passes the new value to onToggled. Both kinds
 * behave identically.
 */
package app.kotlin

import android.view.View

class ToggleClickListener(
    val owner: ExpandableView,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (kind == 0) {
            owner.expanded = owner.expanded.not()
            owner.onToggled.invoke(owner.expanded)
        } else {
            owner.expanded = owner.expanded.not()
            owner.onToggled.invoke(owner.expanded)
        }
    }
}
