/*
 * Asks for one runtime permission for the main activity. The launcher is registered when the
 * handler is created (with the activity), and each answer goes to onResult as GRANTED or DENIED.
 */
package permissionbase

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.dorravex.android.main.MainActivity
import permissions.PermissionResult

abstract class PermissionHandler(val host: MainActivity) {

    /** Receives the answer of each request; set before the request is made. */
    var onResult: ((PermissionResult) -> Any?)? = null

    val requester: ActivityResultLauncher<String> =
        host.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onResult?.invoke(if (granted) PermissionResult.GRANTED else PermissionResult.DENIED)
        }

    abstract fun getPermissionName(): String

    fun isPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(host, getPermissionName()) == PackageManager.PERMISSION_GRANTED
}
