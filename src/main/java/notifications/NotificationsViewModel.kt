/*
 * Saves the notification choice to shared preferences, recording both the chosen value and that a
 * choice has been made.
 */
package notifications

import androidx.lifecycle.ViewModel
import app.config.VennConfig
import app.cart.AppHelpers.Companion.putBooleanPref as saveBoolean
import preferences.VennSharedPreferences
import app.customer.PreferencesStorage

class NotificationsViewModel(
    private val vennConfig: VennConfig,
    private val vennSharedPreferences: VennSharedPreferences
) : ViewModel() {

    //region - Preferences

    fun setNotificationsEnabled(enabled: Boolean) {
        // Throws ClassCastException unless the injected preferences object is a
        // PreferencesStorage.
        val storage = vennSharedPreferences as PreferencesStorage
        saveBoolean(storage.sharedPreferences, "notifications", enabled)
        saveBoolean(storage.sharedPreferences, "notificationsManaged", true)
    }

    //endregion
}
