/*
 * Returns a copy of the given preferences with the store key override set to the constructor's
 * value, or cleared when that value is null.
 */
package app.locale

import com.google.protobuf.StringValue
import com.dorravex.core.datastore.LocalePreferences

class SetLocaleCurrencyOrClear(
    private val value: String?
) {
    suspend operator fun invoke(preferences: LocalePreferences): LocalePreferences =
        preferences.toBuilder()
            .apply {
                // The field is only ever set or cleared, and every other field passes through
                // untouched.
                if (value != null) {
                    setStoreKeyOverrideFor(
                        StringValue.newBuilder().setValue(this@SetLocaleCurrencyOrClear.value!!).build()
                    )
                } else {
                    clearStoreKeyOverrideFor()
                }
            }
            .build()
}
