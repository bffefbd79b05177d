/*
 * The accessibility listener a composable registers (material3 keeps its own private): notified when
 * accessibility turns on or off, with the optional touch-exploration and (API 33) services-state
 * listeners it registered too, which app.internal.SwitchingFunction0 kind 2 unregisters.
 */
package common

import android.view.accessibility.AccessibilityManager

class AccessibilityListener(
    val touchListener: AccessibilityManager.TouchExplorationStateChangeListener?,
    val servicesListener: Any?,
    private val onStateChanged: (Boolean) -> Unit,
) : AccessibilityManager.AccessibilityStateChangeListener {
    override fun onAccessibilityStateChanged(enabled: Boolean) {
        onStateChanged(enabled)
    }
}
