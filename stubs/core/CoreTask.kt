/*
 * Stand-in (MoEngage SDK): a controller job; kind 3 logs the user out, clearing the attributes
 * kept for the instance.
 */
package core

import android.content.Context
import core.internal.CoreController

class CoreTask(private val controller: CoreController, private val context: Context, val kind: Int) : Runnable {

    override fun run() {
        if (kind == 3) controller.sdkInstance.userAttributes.clear()
    }
}
