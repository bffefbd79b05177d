/*
 * Gives read access to seven optional StringValue fields of a LocalePreferences protobuf message
 * through LocalePreferencesOrBuilder. Every accessor casts the inherited field b to
 * LocalePreferences and forwards the call, so the class keeps no state of its own and reports
 * whatever that message currently holds. Each get method pairs with a has method, and callers
 * should check has first, since protobuf returns a default instance for an unset message field.
 */
package app.privavia;

import com.google.protobuf.A1_2;
import com.google.protobuf.StringValue;
import com.google.protobuf.t1_2;
import com.dorravex.core.datastore.LocalePreferences;

public final class LocalePreferencesImpl extends t1_2 implements LocalePreferencesOrBuilder {
    /**
     * The message goes straight to the t1_2 constructor; nothing here checks it.
     */
    public LocalePreferencesImpl(A1_2 message) {
        super(message);
    }

    @Override
    public final StringValue getDetectedCountry() {
        // This accessor and every other one throw ClassCastException if b does not hold a
        // LocalePreferences.
        return ((LocalePreferences) this.b).getDetectedCountry();
    }

    @Override
    public final StringValue getDetectedCountryV2() {
        return ((LocalePreferences) this.b).getDetectedCountryV2();
    }

    @Override
    public final StringValue getScheduleVersionOverride() {
        return ((LocalePreferences) this.b).getScheduleVersionOverride();
    }

    @Override
    public final StringValue getSelectedCountry() {
        return ((LocalePreferences) this.b).getSelectedCountry();
    }

    @Override
    public final StringValue getSelectedLanguage() {
        return ((LocalePreferences) this.b).getSelectedLanguage();
    }

    @Override
    public final StringValue getSelectedStoreLocation() {
        return ((LocalePreferences) this.b).getSelectedStoreLocation();
    }

    @Override
    public final StringValue getStoreKeyOverride() {
        return ((LocalePreferences) this.b).getStoreKeyOverride();
    }

    @Override
    public final boolean hasDetectedCountry() {
        return ((LocalePreferences) this.b).hasDetectedCountry();
    }

    @Override
    public final boolean hasDetectedCountryV2() {
        return ((LocalePreferences) this.b).hasDetectedCountryV2();
    }

    @Override
    public final boolean hasScheduleVersionOverride() {
        return ((LocalePreferences) this.b).hasScheduleVersionOverride();
    }

    @Override
    public final boolean hasSelectedCountry() {
        return ((LocalePreferences) this.b).hasSelectedCountry();
    }

    @Override
    public final boolean hasSelectedLanguage() {
        return ((LocalePreferences) this.b).hasSelectedLanguage();
    }

    @Override
    public final boolean hasSelectedStoreLocation() {
        return ((LocalePreferences) this.b).hasSelectedStoreLocation();
    }

    @Override
    public final boolean hasStoreKeyOverride() {
        return ((LocalePreferences) this.b).hasStoreKeyOverride();
    }
}
