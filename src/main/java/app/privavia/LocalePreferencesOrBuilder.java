/*
 * Declares the read-only view of the locale preferences message: seven StringValue getters, each
 * paired with a has method that tells whether that field is set.
 */
package app.privavia;

import com.google.protobuf.StringValue;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LocalePreferencesOrBuilder extends MessageLiteOrBuilder {
    StringValue getDetectedCountry();

    StringValue getDetectedCountryV2();

    StringValue getScheduleVersionOverride();

    StringValue getSelectedCountry();

    StringValue getSelectedLanguage();

    StringValue getSelectedStoreLocation();

    StringValue getStoreKeyOverride();

    boolean hasDetectedCountry();

    boolean hasDetectedCountryV2();

    boolean hasScheduleVersionOverride();

    boolean hasSelectedCountry();

    boolean hasSelectedLanguage();

    boolean hasSelectedStoreLocation();

    boolean hasStoreKeyOverride();
}
