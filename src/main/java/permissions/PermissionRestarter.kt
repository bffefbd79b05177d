/*
 * Restarts AppHelpers.PermissionLifecycleEffect with the arguments of its last pass (the recompose
 * scope's block). kind is the branch the decompiled lambda group selects (9 here).
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package permissions

import app.helpers.AppHelpers
import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import androidx.lifecycle.Lifecycle
import com.google.accompanist.permissions.PermissionStatus

class PermissionRestarter(
    private val permissionState: PermissionStatus,
    private val changed: Int,
    private val kind: Int,
    private val event: Lifecycle.Event?
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedIgnored: Int) {
        AppHelpers.PermissionLifecycleEffect(permissionState, event, composer, updateChangedFlags(changed or 1))
    }
}
