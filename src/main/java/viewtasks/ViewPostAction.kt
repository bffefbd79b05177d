/*
 * A view task posted to the view's message queue (app.support.AppHelpers.postAction), run on the
 * UI thread once the current work is done. kind picks the task; 0, the one posted, asks the view
 * to lay itself out again.
 */
package viewtasks

import android.view.View

class ViewPostAction(private val kind: Int, private val view: View) : Runnable {
    override fun run() {
        when (kind) {
            0 -> view.requestLayout()
        }
    }
}
