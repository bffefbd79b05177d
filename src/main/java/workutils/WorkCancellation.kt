/*
 * Cancels WorkManager work by its id (the id's string form), through WorkManager's own cancel
 * runnable.
 */
package workutils

import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.forId
import java.util.UUID

object WorkCancellation {
    @JvmStatic
    fun cancelById(runtime: WorkManagerImpl, id: String) {
        forId(UUID.fromString(id), runtime)
    }
}
