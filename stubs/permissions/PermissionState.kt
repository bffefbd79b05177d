/* A permission's status and the request for it (accompanist's PermissionState, the members its holders give). */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package permissions

import com.google.accompanist.permissions.PermissionStatus

interface PermissionState {
    val status: PermissionStatus

    fun launchPermissionRequest()
}
