/*
 * Bridge (WorkManager): cancels one work spec and its dependents (CancelWorkRunnable's private
 * cancel(WorkManagerImpl, String), called by reflection).
 */
package workcancel

import androidx.work.impl.WorkManagerImpl

object CancelWork {
    @JvmStatic
    fun cancel(workManager: WorkManagerImpl?, workSpecId: String) {
        Class.forName("androidx.work.impl.utils.CancelWorkRunnable")
            .getDeclaredMethod("cancel", WorkManagerImpl::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(null, workManager, workSpecId)
    }
}
