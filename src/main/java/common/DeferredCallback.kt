/*
 * ProfileInstaller's result delivery (its DeviceProfileWriter posts the result code and data to the
 * diagnostics callback on the executor), for SettingsViewState's post(): kind 4 hands the code and
 * payload to the callback the state holds in helper.
 */
package common

import androidx.profileinstaller.ProfileInstaller
import consent.settings.view.SettingsViewState

class DeferredCallback(
    private val owner: SettingsViewState,
    private val code: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val payload: Any?,
) : Runnable {
    override fun run() {
        (owner.helper as ProfileInstaller.DiagnosticsCallback).onResultReceived(code, payload)
    }
}
