/*
 * The positive button of a location permission rationale dialog: it asks for the launcher's
 * permission again (kind 3 for background location, 4 for precise location).
 */
package dialogs

import android.content.DialogInterface
import permissionbase.PermissionHandler

class LauncherDialogClickListener(val launcher: PermissionHandler, val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        launcher.requester.launch(launcher.getPermissionName())
    }
}
