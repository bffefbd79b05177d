/*
 * Supplies the permission string that the PermissionHandler base requests for the activity, with
 * device choosing which of the two location permissions is returned.
 */
package permissions

import com.dorravex.android.main.MainActivity
import permissionbase.PermissionHandler

class LocationPermission(
    val activity: MainActivity,
    val device: Int  // 0 for background location, otherwise fine location
) : PermissionHandler(activity) {

    override fun getPermissionName(): String = when (device) {
        0 -> "android.permission.ACCESS_BACKGROUND_LOCATION"
        else -> "android.permission.ACCESS_FINE_LOCATION"
    }
}
