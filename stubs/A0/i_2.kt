/* Bridge (androidx.core, not a stand-in): `A0.i_2.n(shortcut)` = ShortcutInfo.getDisabledReason() (R8's API 28 outline). */
package A0

import android.content.pm.ShortcutInfo
import android.os.Build
import androidx.annotation.RequiresApi

object i_2 {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.P)
    fun n(shortcut: ShortcutInfo): Int = shortcut.disabledReason
}
