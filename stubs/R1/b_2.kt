/* Bridge (androidx.core, not a stand-in): `R1.b_2.a` = ActivityCompat.requestPermissions. */
package R1

import android.app.Activity
import androidx.core.app.ActivityCompat

object b_2 {
    @JvmStatic
    fun a(activity: Activity, permissions: Array<String>, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
}
