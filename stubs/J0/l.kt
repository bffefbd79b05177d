/* Bridge (androidx.core, not a stand-in): `J0.l.p(shortcut)` = ShortcutInfo.isCached() (R8's API 30 outline). */
package J0

import android.content.pm.ShortcutInfo
import android.os.Build
import androidx.annotation.RequiresApi

object l {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.R)
    fun p(shortcut: ShortcutInfo): Boolean = shortcut.isCached
}
