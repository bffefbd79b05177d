/*
 * Returns a copy of the given preferences with the schedule version override set to the
 * constructor's value, or cleared when that value is null.
 */
package app.locale

import com.google.protobuf.StringValue
import com.dorravex.core.datastore.LocalePreferences

class SetLocaleCodeOrClear(
    private val value: String?
) {
    suspend operator fun invoke(preferences: LocalePreferences): LocalePreferences =
        preferences.toBuilder()
            .apply {
                if (value != null) {
                    setScheduleVersionOverrideFor(
                        StringValue.newBuilder().setValue(this@SetLocaleCodeOrClear.value!!).build()
                    )
                } else {
                    // A null value removes the field, so readers see it as unset rather than as an
                    // empty wrapper.
                    clearScheduleVersionOverrideFor()
                }
            }
            .build()
}
