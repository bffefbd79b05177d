/*
 * Bridge (androidx.work, minified name; not a stand-in): `N4.a_2.a(context, id, info)` =
 * SystemForegroundDispatcher.createStartForegroundIntent.
 */
package N4

import android.content.Context
import android.content.Intent
import androidx.work.ForegroundInfo
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.model.WorkGenerationalId

object a_2 {
    @JvmStatic
    fun a(context: Context, id: WorkGenerationalId, info: ForegroundInfo): Intent =
        SystemForegroundDispatcher.createStartForegroundIntent(context, id, info)
}
