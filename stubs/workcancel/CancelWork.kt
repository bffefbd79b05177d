/*
 * Bridge (WorkManager): cancels one work spec and its dependents (CancelWorkRunnable's private
 * cancel(WorkManagerImpl, String), called by reflection).
 */
package workcancel

import androidx.work.impl.WorkManagerImpl
import privateaccess.declaredMethod

object CancelWork {
    @JvmStatic
    fun cancel(workManager: WorkManagerImpl?, workSpecId: String) {
        declaredMethod(
            Class.forName("androidx.work.impl.utils.CancelWorkRunnable"), "cancel", WorkManagerImpl::class.java,
            String::class.java
        )
            .invoke(null, workManager, workSpecId)
    }
}
