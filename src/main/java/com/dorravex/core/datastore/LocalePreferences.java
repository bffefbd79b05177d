package com.dorravex.core.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.StringValue;

import app.privavia.LocalePreferencesImpl;
import app.privavia.LocalePreferencesOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LocalePreferences extends GeneratedMessageLite<LocalePreferences, LocalePreferencesImpl> implements LocalePreferencesOrBuilder {
    public static final int DETECTEDCLONESTORE_FIELD_NUMBER = 8;
    public static final int DETECTEDCOUNTRYV2_FIELD_NUMBER = 5;
    public static final int DETECTEDCOUNTRY_FIELD_NUMBER = 4;
    private static final LocalePreferences DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int SCHEDULEVERSIONOVERRIDE_FIELD_NUMBER = 7;
    public static final int SELECTEDCOUNTRY_FIELD_NUMBER = 6;
    public static final int SELECTEDLANGUAGE_FIELD_NUMBER = 2;
    public static final int SELECTEDSTORELOCATION_FIELD_NUMBER = 1;
    public static final int STOREKEYOVERRIDE_FIELD_NUMBER = 3;
    private int bitField0_;
    private StringValue detectedCloneStore_;
    private StringValue detectedCountryV2_;
    private StringValue detectedCountry_;
    private StringValue scheduleVersionOverride_;
    private StringValue selectedCountry_;
    private StringValue selectedLanguage_;
    private StringValue selectedStoreLocation_;
    private StringValue storeKeyOverride_;

    private LocalePreferences() {
    }

    public static void clearDetectedCountryFor(LocalePreferences localePreferences) {
        localePreferences.clearDetectedCountry();
    }

    public static void clearDetectedCountryV2For(LocalePreferences localePreferences) {
        localePreferences.clearDetectedCountryV2();
    }

    public static void clearScheduleVersionOverrideFor(LocalePreferences localePreferences) {
        localePreferences.clearScheduleVersionOverride();
    }

    public static void clearSelectedCountryFor(LocalePreferences localePreferences) {
        localePreferences.clearSelectedCountry();
    }

    public static void clearSelectedLanguageFor(LocalePreferences localePreferences) {
        localePreferences.clearSelectedLanguage();
    }

    public static void clearSelectedStoreLocationFor(LocalePreferences localePreferences) {
        localePreferences.clearSelectedStoreLocation();
    }

    public static void clearStoreKeyOverrideFor(LocalePreferences localePreferences) {
        localePreferences.clearStoreKeyOverride();
    }

    private void clearDetectedCloneStore() {
        this.detectedCloneStore_ = null;
        this.bitField0_ &= -129;
    }

    private void clearDetectedCountry() {
        this.detectedCountry_ = null;
        this.bitField0_ &= -9;
    }

    private void clearDetectedCountryV2() {
        this.detectedCountryV2_ = null;
        this.bitField0_ &= -17;
    }

    private void clearScheduleVersionOverride() {
        this.scheduleVersionOverride_ = null;
        this.bitField0_ &= -65;
    }

    private void clearSelectedCountry() {
        this.selectedCountry_ = null;
        this.bitField0_ &= -33;
    }

    private void clearSelectedLanguage() {
        this.selectedLanguage_ = null;
        this.bitField0_ &= -3;
    }

    private void clearSelectedStoreLocation() {
        this.selectedStoreLocation_ = null;
        this.bitField0_ &= -2;
    }

    private void clearStoreKeyOverride() {
        this.storeKeyOverride_ = null;
        this.bitField0_ &= -5;
    }

    public static LocalePreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setDetectedCloneStoreFor(LocalePreferences localePreferences, StringValue stringValue) {
        localePreferences.setDetectedCloneStore(stringValue);
    }

    public static void setDetectedCountryFor(LocalePreferences localePreferences, StringValue stringValue) {
        localePreferences.setDetectedCountry(stringValue);
    }

    public static void setDetectedCountryV2For(LocalePreferences localePreferences, StringValue stringValue) {
        localePreferences.setDetectedCountryV2(stringValue);
    }

    public static void setScheduleVersionOverrideFor(LocalePreferences localePreferences, StringValue stringValue) {
        localePreferences.setScheduleVersionOverride(stringValue);
    }

    public static void setSelectedCountryFor(LocalePreferences localePreferences, StringValue stringValue) {
        localePreferences.setSelectedCountry(stringValue);
    }

    public static void setSelectedLanguageFor(LocalePreferences localePreferences, StringValue stringValue) {
        localePreferences.setSelectedLanguage(stringValue);
    }

    public static void setSelectedStoreLocationFor(LocalePreferences localePreferences, StringValue stringValue) {
        localePreferences.setSelectedStoreLocation(stringValue);
    }

    public static void setStoreKeyOverrideFor(LocalePreferences localePreferences, StringValue stringValue) {
        localePreferences.setStoreKeyOverride(stringValue);
    }

    private void mergeDetectedCloneStore(StringValue stringValue) {
        stringValue.getClass();
        StringValue stringValue2 = this.detectedCloneStore_;
        if (stringValue2 != null && stringValue2 != StringValue.getDefaultInstance()) {
            StringValue.Builder builder = StringValue.newBuilder(this.detectedCloneStore_);
            builder.mergeFrom(stringValue);
            this.detectedCloneStore_ = (StringValue) builder.buildPartial();
        } else {
            this.detectedCloneStore_ = stringValue;
        }
        this.bitField0_ |= 128;
    }

    private void mergeDetectedCountry(StringValue stringValue) {
        stringValue.getClass();
        StringValue stringValue2 = this.detectedCountry_;
        if (stringValue2 != null && stringValue2 != StringValue.getDefaultInstance()) {
            StringValue.Builder builder = StringValue.newBuilder(this.detectedCountry_);
            builder.mergeFrom(stringValue);
            this.detectedCountry_ = (StringValue) builder.buildPartial();
        } else {
            this.detectedCountry_ = stringValue;
        }
        this.bitField0_ |= 8;
    }

    private void mergeDetectedCountryV2(StringValue stringValue) {
        stringValue.getClass();
        StringValue stringValue2 = this.detectedCountryV2_;
        if (stringValue2 != null && stringValue2 != StringValue.getDefaultInstance()) {
            StringValue.Builder builder = StringValue.newBuilder(this.detectedCountryV2_);
            builder.mergeFrom(stringValue);
            this.detectedCountryV2_ = (StringValue) builder.buildPartial();
        } else {
            this.detectedCountryV2_ = stringValue;
        }
        this.bitField0_ |= 16;
    }

    private void mergeScheduleVersionOverride(StringValue stringValue) {
        stringValue.getClass();
        StringValue stringValue2 = this.scheduleVersionOverride_;
        if (stringValue2 != null && stringValue2 != StringValue.getDefaultInstance()) {
            StringValue.Builder builder = StringValue.newBuilder(this.scheduleVersionOverride_);
            builder.mergeFrom(stringValue);
            this.scheduleVersionOverride_ = (StringValue) builder.buildPartial();
        } else {
            this.scheduleVersionOverride_ = stringValue;
        }
        this.bitField0_ |= 64;
    }

    private void mergeSelectedCountry(StringValue stringValue) {
        stringValue.getClass();
        StringValue stringValue2 = this.selectedCountry_;
        if (stringValue2 != null && stringValue2 != StringValue.getDefaultInstance()) {
            StringValue.Builder builder = StringValue.newBuilder(this.selectedCountry_);
            builder.mergeFrom(stringValue);
            this.selectedCountry_ = (StringValue) builder.buildPartial();
        } else {
            this.selectedCountry_ = stringValue;
        }
        this.bitField0_ |= 32;
    }

    private void mergeSelectedLanguage(StringValue stringValue) {
        stringValue.getClass();
        StringValue stringValue2 = this.selectedLanguage_;
        if (stringValue2 != null && stringValue2 != StringValue.getDefaultInstance()) {
            StringValue.Builder builder = StringValue.newBuilder(this.selectedLanguage_);
            builder.mergeFrom(stringValue);
            this.selectedLanguage_ = (StringValue) builder.buildPartial();
        } else {
            this.selectedLanguage_ = stringValue;
        }
        this.bitField0_ |= 2;
    }

    private void mergeSelectedStoreLocation(StringValue stringValue) {
        stringValue.getClass();
        StringValue stringValue2 = this.selectedStoreLocation_;
        if (stringValue2 != null && stringValue2 != StringValue.getDefaultInstance()) {
            StringValue.Builder builder = StringValue.newBuilder(this.selectedStoreLocation_);
            builder.mergeFrom(stringValue);
            this.selectedStoreLocation_ = (StringValue) builder.buildPartial();
        } else {
            this.selectedStoreLocation_ = stringValue;
        }
        this.bitField0_ |= 1;
    }

    private void mergeStoreKeyOverride(StringValue stringValue) {
        stringValue.getClass();
        StringValue stringValue2 = this.storeKeyOverride_;
        if (stringValue2 != null && stringValue2 != StringValue.getDefaultInstance()) {
            StringValue.Builder builder = StringValue.newBuilder(this.storeKeyOverride_);
            builder.mergeFrom(stringValue);
            this.storeKeyOverride_ = (StringValue) builder.buildPartial();
        } else {
            this.storeKeyOverride_ = stringValue;
        }
        this.bitField0_ |= 4;
    }

    public static LocalePreferencesImpl newBuilder() {
        return (LocalePreferencesImpl) DEFAULT_INSTANCE.createBuilder();
    }

    public static LocalePreferences parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LocalePreferences parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDetectedCloneStore(StringValue stringValue) {
        stringValue.getClass();
        this.detectedCloneStore_ = stringValue;
        this.bitField0_ |= 128;
    }

    private void setDetectedCountry(StringValue stringValue) {
        stringValue.getClass();
        this.detectedCountry_ = stringValue;
        this.bitField0_ |= 8;
    }

    private void setDetectedCountryV2(StringValue stringValue) {
        stringValue.getClass();
        this.detectedCountryV2_ = stringValue;
        this.bitField0_ |= 16;
    }

    private void setScheduleVersionOverride(StringValue stringValue) {
        stringValue.getClass();
        this.scheduleVersionOverride_ = stringValue;
        this.bitField0_ |= 64;
    }

    private void setSelectedCountry(StringValue stringValue) {
        stringValue.getClass();
        this.selectedCountry_ = stringValue;
        this.bitField0_ |= 32;
    }

    private void setSelectedLanguage(StringValue stringValue) {
        stringValue.getClass();
        this.selectedLanguage_ = stringValue;
        this.bitField0_ |= 2;
    }

    private void setSelectedStoreLocation(StringValue stringValue) {
        stringValue.getClass();
        this.selectedStoreLocation_ = stringValue;
        this.bitField0_ |= 1;
    }

    private void setStoreKeyOverride(StringValue stringValue) {
        stringValue.getClass();
        this.storeKeyOverride_ = stringValue;
        this.bitField0_ |= 4;
    }

    public static LocalePreferencesImpl newBuilder(LocalePreferences localePreferences) {
        return (LocalePreferencesImpl) DEFAULT_INSTANCE.createBuilder(localePreferences);
    }

    public static LocalePreferences parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LocalePreferences parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static LocalePreferences parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    // Dispatches on the ordinal of the requested operation; unsupported ordinals throw.
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\u0001\u0001\b\b\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1009\u0006\b\u1009\u0007", new Object[]{"bitField0_", "selectedStoreLocation_", "selectedLanguage_", "storeKeyOverride_", "detectedCountry_", "detectedCountryV2_", "selectedCountry_", "scheduleVersionOverride_", "detectedCloneStore_"});
            case 3:
                return new LocalePreferences();
            case 4:
                return new LocalePreferencesImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LocalePreferences.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<LocalePreferences>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    @Override // app.privavia.LocalePreferencesOrBuilder
    public StringValue getSelectedStoreLocation() {
        StringValue stringValue = this.selectedStoreLocation_;
        return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
    }

    public StringValue getDetectedCloneStore() {
        StringValue stringValue = this.detectedCloneStore_;
        return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
    }

    @Override // app.privavia.LocalePreferencesOrBuilder
    public StringValue getDetectedCountry() {
        StringValue stringValue = this.detectedCountry_;
        return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
    }

    @Override // app.privavia.LocalePreferencesOrBuilder
    public StringValue getDetectedCountryV2() {
        StringValue stringValue = this.detectedCountryV2_;
        return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
    }

    @Override // app.privavia.LocalePreferencesOrBuilder
    public StringValue getScheduleVersionOverride() {
        StringValue stringValue = this.scheduleVersionOverride_;
        return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
    }

    @Override // app.privavia.LocalePreferencesOrBuilder
    public StringValue getSelectedCountry() {
        StringValue stringValue = this.selectedCountry_;
        return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
    }

    @Override // app.privavia.LocalePreferencesOrBuilder
    public StringValue getSelectedLanguage() {
        StringValue stringValue = this.selectedLanguage_;
        return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
    }

    @Override // app.privavia.LocalePreferencesOrBuilder
    public StringValue getStoreKeyOverride() {
        StringValue stringValue = this.storeKeyOverride_;
        return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
    }

    public boolean hasDetectedCloneStore() {
        return (this.bitField0_ & 128) != 0;
    }

    @Override // app.privavia.LocalePreferencesOrBuilder
    public boolean hasDetectedCountry() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override // app.privavia.LocalePreferencesOrBuilder
    public boolean hasDetectedCountryV2() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    public boolean hasScheduleVersionOverride() {
        return (this.bitField0_ & 64) != 0;
    }

    @Override // app.privavia.LocalePreferencesOrBuilder
    public boolean hasSelectedCountry() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override // app.privavia.LocalePreferencesOrBuilder
    public boolean hasSelectedLanguage() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // app.privavia.LocalePreferencesOrBuilder
    public boolean hasSelectedStoreLocation() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // app.privavia.LocalePreferencesOrBuilder
    public boolean hasStoreKeyOverride() {
        return (this.bitField0_ & 4) != 0;
    }

    public static LocalePreferences parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LocalePreferences parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocalePreferences parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LocalePreferences parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocalePreferences parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocalePreferences parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LocalePreferences parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        LocalePreferences localePreferences = new LocalePreferences();
        DEFAULT_INSTANCE = localePreferences;
        GeneratedMessageLite.registerDefaultInstance(LocalePreferences.class, localePreferences);
    }
}
