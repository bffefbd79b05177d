/*
 * Watches the activity's content view for the soft keyboard: after every layout it compares the
 * visible window area with the view's height and reports each change of keyboard visibility to the
 * callback (the keyboard counts as shown when it covers more than 15% of the view). The owner
 * removes layoutListener from rootView when it is destroyed.
 */
package keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class UspButtonManager(activity: Activity, private val onKeyboardVisibilityChanged: (Boolean) -> Any?) {

    val rootView: View = checkNotNull(activity.findViewById<View>(android.R.id.content))

    private var keyboardVisible = false

    val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val visibleArea = Rect()
        rootView.getWindowVisibleDisplayFrame(visibleArea)
        val height = rootView.rootView.height
        val visible = height > 0 && height - visibleArea.bottom > height * 0.15
        if (visible != keyboardVisible) {
            keyboardVisible = visible
            onKeyboardVisibilityChanged(visible)
        }
    }

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }
}
