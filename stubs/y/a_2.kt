/*
 * Bridge (androidx.work, minified name; not a stand-in): `y.a_2.t(workSpec)` =
 * WorkSpecKt.generationalId (the spec's id and generation).
 */
package y

import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId

object a_2 {
    @JvmStatic
    fun t(workSpec: WorkSpec): WorkGenerationalId = workSpec.generationalId()
}
