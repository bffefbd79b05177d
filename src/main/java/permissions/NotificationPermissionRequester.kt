/*
 * Asks for the POST_NOTIFICATIONS permission for the main activity (a runtime permission from
 * API 33).
 */
package permissions

import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import com.dorravex.android.main.MainActivity
import permissionbase.PermissionHandler

class NotificationPermissionRequester(val activity: MainActivity) : PermissionHandler(activity) {

    val permissionLauncher: ActivityResultLauncher<String> get() = requester

    override fun getPermissionName(): String = "android.permission.POST_NOTIFICATIONS"

    /** Below API 33 notifications need no runtime permission. */
    fun hasPermission(): Boolean = Build.VERSION.SDK_INT < 33 || isPermissionGranted()
}
