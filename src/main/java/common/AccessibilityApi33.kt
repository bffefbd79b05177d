/* AccessibilityManager's services-state listener removal, an API 33 method (kept apart so older devices never load it). */
package common

import android.view.accessibility.AccessibilityManager
import androidx.annotation.RequiresApi

@RequiresApi(33)
object AccessibilityApi33 {
    @JvmStatic
    fun removeServicesListener(
        manager: AccessibilityManager,
        listener: AccessibilityManager.AccessibilityServicesStateChangeListener,
    ) {
        manager.removeAccessibilityServicesStateChangeListener(listener)
    }
}
