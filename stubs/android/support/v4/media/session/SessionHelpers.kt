/*
 * Stand-in (a library-internal helper, R8-merged into the tree's start-up task): hands a batch of
 * updates to the controller on the thread that runs the task.
 */
package android.support.v4.media.session

import android.util.LongSparseArray
import capture.CaptureController

object SessionHelpers {

    @JvmStatic
    fun dispatchUpdates(controller: CaptureController, updates: LongSparseArray<*>) {
        controller.onUpdates(updates)
    }
}
