/* The services-state listener kept untyped (its type exists from API 33 only), cast back where it is used. */
package compat

import android.view.accessibility.AccessibilityManager
import androidx.annotation.RequiresApi

object ListenerCasts {
    @JvmStatic
    @RequiresApi(33)
    fun asServicesListener(listener: Any): AccessibilityManager.AccessibilityServicesStateChangeListener =
        listener as AccessibilityManager.AccessibilityServicesStateChangeListener
}
