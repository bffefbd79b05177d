/*
 * Returns a copy of the given preferences with the selected store location set to the
 * constructor's value, or cleared when that value is null.
 */
package app.locale

import com.google.protobuf.StringValue
import com.dorravex.core.datastore.LocalePreferences

class SetLocaleTimeZoneOrClear(
    private val value: String?
) {
    /**
     * The caller must keep the returned message, because the input is left as it was.
     */
    suspend operator fun invoke(preferences: LocalePreferences): LocalePreferences =
        preferences.toBuilder()
            .apply {
                if (value != null) {
                    setSelectedStoreLocationFor(
                        StringValue.newBuilder().setValue(this@SetLocaleTimeZoneOrClear.value!!).build()
                    )
                } else {
                    clearSelectedStoreLocationFor()
                }
            }
            .build()
}
