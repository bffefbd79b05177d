/*
 * Bridge (androidx.work, minified names; not a stand-in): `P4.p_2` = WorkForegroundUpdater (the
 * ForegroundUpdater behind setForegroundAsync), `P4.l.a(context, tag)` = WakeLocks.newWakeLock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package P4

import android.content.Context
import android.os.PowerManager
import androidx.work.impl.utils.newWakeLock

typealias p_2 = androidx.work.impl.utils.WorkForegroundUpdater

object l {
    @JvmStatic
    fun a(context: Context, tag: String): PowerManager.WakeLock = newWakeLock(context, tag)
}
