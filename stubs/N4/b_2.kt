/* Bridge (androidx.core, not a stand-in): `N4.b_2.c(locusId)` = LocusId.getId() (R8's API 29 outline). */
package N4

import android.content.LocusId
import android.os.Build
import androidx.annotation.RequiresApi

object b_2 {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun c(locusId: LocusId?): String = checkNotNull(locusId).id
}
