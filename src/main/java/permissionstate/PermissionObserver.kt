/*
 * The lifecycle observer of app/helpers/AppHelpers.PermissionLifecycleEffect: when the lifecycle
 * reaches event and the permission is not granted, the permission state checks its status again
 * (accompanist's MutablePermissionState keeps that step internal, so it is reached by name). kind
 * is the branch the decompiled lambda group selects (0 for this observer).
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package permissionstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class PermissionObserver(
    private val kind: Int,
    private val event: Lifecycle.Event?,
    private val permissionState: Any
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == this.event && !isGranted()) {
            refreshStatus()
        }
    }

    private fun isGranted(): Boolean {
        val status = permissionState.javaClass.methods.firstOrNull { it.name == "getStatus" && it.parameterCount == 0 }
            ?.invoke(permissionState)
            ?: permissionState
        return status is com.google.accompanist.permissions.PermissionStatus.Granted
    }

    private fun refreshStatus() {
        permissionState.javaClass.methods
            .firstOrNull { it.name.startsWith("refreshPermissionStatus") && it.parameterCount == 0 }
            ?.invoke(permissionState)
    }
}
