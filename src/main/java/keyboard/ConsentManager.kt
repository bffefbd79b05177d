/*
 * A keyboard watcher: the view whose window is measured after each layout pass and the handler
 * told whether the keyboard is open (app.webview.chat.KeyboardLayoutListener); anchor is the same
 * view, through which the input method service is looked up (app.callbacks2.SwitchedLambda).
 */
package keyboard

import android.view.View

class ConsentManager(val view: View, val handler: (Any?) -> Any?) {
    val anchor: View get() = view
}
