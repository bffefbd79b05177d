/*
 * Turns the current notification permission state into a stored preference and callbacks. A
 * granted permission stores true and calls onEnabled. A denied one acts only when a rationale
 * should be shown. A null state does nothing.
 */
package notifications

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.shouldShowRationale

/**
 * Responds to the notification permission status.
 */
@OptIn(ExperimentalPermissionsApi::class)
class PushStatusCollector(
    private val subscription: PermissionState?,
    private val viewModel: NotificationsViewModel,
    private val onEnabled: () -> Unit,
    private val onDisabled: () -> Unit
) {

    suspend fun collect() {
        subscription?.let { sub ->
            when (sub.status) {
                is PermissionStatus.Granted -> {
                    viewModel.setNotificationsEnabled(true)
                    onEnabled()
                }
                is PermissionStatus.Denied -> {
                    // A denial without a rationale falls through with no callback and no stored
                    // value.
                    if (sub.status.shouldShowRationale) {
                        onDisabled()
                        viewModel.setNotificationsEnabled(false)
                    }
                }
            }
        }
    }
}
