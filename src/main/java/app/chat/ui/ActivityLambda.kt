/*
 * The click of the home screen's themed chat button (HomeChatContent variant 0): a no-argument
 * function over the activity. It is built only with kind 0 and runs the support entry point of the
 * same kind (SupportOpenAction kind 0: the support request list); which chat the button opened is
 * not in the tree, so that choice is a guess.
 */
package app.chat.ui

import android.app.Activity

class ActivityLambda(val activity: Activity?, val kind: Int) : () -> Unit {
    override fun invoke() {
        SupportOpenAction(activity, kind).invoke()
    }
}
