/*
 * Returns a copy of the given preferences with the selected country set to the constructor's
 * value, or cleared when that value is null.
 */
package app.locale

import com.google.protobuf.StringValue
import com.dorravex.core.datastore.LocalePreferences

class SetLocaleRegionOrClear(
    private val value: String?
) {
    /**
     * Protobuf messages are immutable, so the passed-in preferences keep their old value.
     */
    suspend operator fun invoke(preferences: LocalePreferences): LocalePreferences =
        preferences.toBuilder()
            .apply {
                if (value != null) {
                    setSelectedCountryFor(
                        StringValue.newBuilder().setValue(this@SetLocaleRegionOrClear.value!!).build()
                    )
                } else {
                    clearSelectedCountryFor()
                }
            }
            .build()
}
