/*
 * Bridge (androidx.work, minified name; not a stand-in): `P4.l.a(context, tag)` =
 * WakeLocks.newWakeLock (internal in work-runtime).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package P4

import android.content.Context
import android.os.PowerManager
import androidx.work.impl.utils.newWakeLock

object l {
    @JvmStatic
    fun a(context: Context, tag: String): PowerManager.WakeLock = newWakeLock(context, tag)
}
