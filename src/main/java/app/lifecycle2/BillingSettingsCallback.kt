/*
 * Passes the orchestrator's deferred settings to the session tracker's onSettingsReady, as a
 * function object that TimerHolder stores as its lifecycle callback.
 */
package app.lifecycle2

import app.usercentrics.SessionTracker
import orchestration.SettingsOrchestrator
import java.util.ArrayList

class BillingSettingsCallback(
    val billingService: SessionTracker,
    val settingsOrchestrator: SettingsOrchestrator
) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        val deferredSettings = settingsOrchestrator.deferredSettings
        val callback: (Any) -> Unit = { settings -> billingService.onSettingsReady(settings) }
        // Run now if the settings are already there, otherwise queue until they arrive.
        val settings = deferredSettings.value
        if (settings != null) {
            callback(settings)
        } else {
            (deferredSettings.pendingCallbacks as ArrayList<(Any) -> Unit>).add(callback)
        }
        // It returns Unit only to satisfy the () -> Any function type.
        return Unit
    }
}
