/*
 * Bridge (AndroidX AppCompat): the animator listeners R8 merged into one class; kind 2 is the end
 * of the action-mode bar's fade-out in AppCompatDelegateImpl's action-mode callback wrapper. Its
 * owner keeps the delegate in its public field `second` (read here without naming the owner's
 * class).
 */
package compat

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter

class TaggedAnimatorListener(private val owner: Any, private val kind: Int) : ViewPropertyAnimatorListenerAdapter() {

    override fun onAnimationEnd(view: View) {
        when (kind) {
            2 -> {
                val delegate = owner.javaClass.getField("second").get(owner) as CompatDelegate
                val bar = delegate.actionModeView!!
                bar.visibility = View.GONE
                val popup = delegate.actionModePopup
                if (popup != null) {
                    popup.dismiss()
                } else if (bar.parent is View) {
                    ViewCompat.requestApplyInsets(bar.parent as View)
                }
                bar.killMode()
                delegate.fadeAnimator?.setListener(null)
                delegate.fadeAnimator = null
                delegate.subDecor?.let { ViewCompat.requestApplyInsets(it) }
            }
            else -> throw IllegalArgumentException("unknown listener kind $kind")
        }
    }
}
