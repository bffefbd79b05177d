/*
 * Gives read access to seven optional StringValue fields of a LocalePreferences protobuf message
 * through LocalePreferencesOrBuilder. Every accessor casts the inherited field instance to
 * LocalePreferences and forwards the call, so the class keeps no state of its own and reports
 * whatever that message currently holds. Each get method pairs with a has method, and callers
 * should check has first, since protobuf returns a default instance for an unset message field.
 * As the message's builder, its set and clear methods copy the message on write and forward to
 * LocalePreferences' static setters.
 */
package app.privavia;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.StringValue;
import com.dorravex.core.datastore.LocalePreferences;

public final class LocalePreferencesImpl extends GeneratedMessageLite.Builder<LocalePreferences, LocalePreferencesImpl> implements LocalePreferencesOrBuilder {
    /**
     * The message goes straight to the Builder constructor; nothing here checks it.
     */
    public LocalePreferencesImpl(LocalePreferences message) {
        super(message);
    }

    @Override
    public final StringValue getDetectedCountry() {
        // This accessor and every other one throw ClassCastException if instance does not hold a
        // LocalePreferences.
        return ((LocalePreferences) this.instance).getDetectedCountry();
    }

    @Override
    public final StringValue getDetectedCountryV2() {
        return ((LocalePreferences) this.instance).getDetectedCountryV2();
    }

    @Override
    public final StringValue getScheduleVersionOverride() {
        return ((LocalePreferences) this.instance).getScheduleVersionOverride();
    }

    @Override
    public final StringValue getSelectedCountry() {
        return ((LocalePreferences) this.instance).getSelectedCountry();
    }

    @Override
    public final StringValue getSelectedLanguage() {
        return ((LocalePreferences) this.instance).getSelectedLanguage();
    }

    @Override
    public final StringValue getSelectedStoreLocation() {
        return ((LocalePreferences) this.instance).getSelectedStoreLocation();
    }

    @Override
    public final StringValue getStoreKeyOverride() {
        return ((LocalePreferences) this.instance).getStoreKeyOverride();
    }

    @Override
    public final boolean hasDetectedCountry() {
        return ((LocalePreferences) this.instance).hasDetectedCountry();
    }

    @Override
    public final boolean hasDetectedCountryV2() {
        return ((LocalePreferences) this.instance).hasDetectedCountryV2();
    }

    @Override
    public final boolean hasScheduleVersionOverride() {
        return ((LocalePreferences) this.instance).hasScheduleVersionOverride();
    }

    @Override
    public final boolean hasSelectedCountry() {
        return ((LocalePreferences) this.instance).hasSelectedCountry();
    }

    @Override
    public final boolean hasSelectedLanguage() {
        return ((LocalePreferences) this.instance).hasSelectedLanguage();
    }

    @Override
    public final boolean hasSelectedStoreLocation() {
        return ((LocalePreferences) this.instance).hasSelectedStoreLocation();
    }

    @Override
    public final boolean hasStoreKeyOverride() {
        return ((LocalePreferences) this.instance).hasStoreKeyOverride();
    }

    public final LocalePreferencesImpl setDetectedCloneStoreFor(StringValue value) {
        copyOnWrite();
        LocalePreferences.setDetectedCloneStoreFor(this.instance, value);
        return this;
    }

    public final LocalePreferencesImpl setDetectedCountryFor(StringValue value) {
        copyOnWrite();
        LocalePreferences.setDetectedCountryFor(this.instance, value);
        return this;
    }

    public final LocalePreferencesImpl clearDetectedCountryFor() {
        copyOnWrite();
        LocalePreferences.clearDetectedCountryFor(this.instance);
        return this;
    }

    public final LocalePreferencesImpl setDetectedCountryV2For(StringValue value) {
        copyOnWrite();
        LocalePreferences.setDetectedCountryV2For(this.instance, value);
        return this;
    }

    public final LocalePreferencesImpl clearDetectedCountryV2For() {
        copyOnWrite();
        LocalePreferences.clearDetectedCountryV2For(this.instance);
        return this;
    }

    public final LocalePreferencesImpl setScheduleVersionOverrideFor(StringValue value) {
        copyOnWrite();
        LocalePreferences.setScheduleVersionOverrideFor(this.instance, value);
        return this;
    }

    public final LocalePreferencesImpl clearScheduleVersionOverrideFor() {
        copyOnWrite();
        LocalePreferences.clearScheduleVersionOverrideFor(this.instance);
        return this;
    }

    public final LocalePreferencesImpl setSelectedCountryFor(StringValue value) {
        copyOnWrite();
        LocalePreferences.setSelectedCountryFor(this.instance, value);
        return this;
    }

    public final LocalePreferencesImpl clearSelectedCountryFor() {
        copyOnWrite();
        LocalePreferences.clearSelectedCountryFor(this.instance);
        return this;
    }

    public final LocalePreferencesImpl setSelectedLanguageFor(StringValue value) {
        copyOnWrite();
        LocalePreferences.setSelectedLanguageFor(this.instance, value);
        return this;
    }

    public final LocalePreferencesImpl clearSelectedLanguageFor() {
        copyOnWrite();
        LocalePreferences.clearSelectedLanguageFor(this.instance);
        return this;
    }

    public final LocalePreferencesImpl setSelectedStoreLocationFor(StringValue value) {
        copyOnWrite();
        LocalePreferences.setSelectedStoreLocationFor(this.instance, value);
        return this;
    }

    public final LocalePreferencesImpl clearSelectedStoreLocationFor() {
        copyOnWrite();
        LocalePreferences.clearSelectedStoreLocationFor(this.instance);
        return this;
    }

    public final LocalePreferencesImpl setStoreKeyOverrideFor(StringValue value) {
        copyOnWrite();
        LocalePreferences.setStoreKeyOverrideFor(this.instance, value);
        return this;
    }

    public final LocalePreferencesImpl clearStoreKeyOverrideFor() {
        copyOnWrite();
        LocalePreferences.clearStoreKeyOverrideFor(this.instance);
        return this;
    }
}
