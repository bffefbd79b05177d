/*
 * Bridge (WorkManager): a work spec's generational id.
 */
package workspecs

import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId

object WorkSpecs {
    @JvmStatic
    fun generationalId(workSpec: WorkSpec): WorkGenerationalId = workSpec.generationalId()
}
