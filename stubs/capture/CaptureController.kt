/*
 * Stand-in (a library-internal controller, R8-merged into the tree's start-up task): keeps the
 * latest batch of updates by key and hands each batch to its listeners.
 */
package capture

import android.util.LongSparseArray
import java.util.concurrent.CopyOnWriteArrayList

class CaptureController {

    private val listeners = CopyOnWriteArrayList<(LongSparseArray<*>) -> Unit>()

    @Volatile
    var latestUpdates: LongSparseArray<*>? = null
        private set

    fun addListener(listener: (LongSparseArray<*>) -> Unit) {
        listeners.add(listener)
    }

    fun onUpdates(updates: LongSparseArray<*>) {
        latestUpdates = updates
        for (listener in listeners) listener(updates)
    }
}
