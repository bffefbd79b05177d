/*
 * Bridge (androidx.core, not a stand-in): `S1.b_2` = ContextCompat (the statics callers use) and
 * `S1.e_2` = LocusIdCompat.
 */
package S1

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

object b_2 {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)

    @JvmStatic
    fun startForegroundService(context: Context, intent: Intent) =
        ContextCompat.startForegroundService(context, intent)
}

typealias e_2 = androidx.core.content.LocusIdCompat
