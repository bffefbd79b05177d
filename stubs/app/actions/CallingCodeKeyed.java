/* Stand-in for a piece of libphonenumber's metadata manager that the decompiled app/phone/metadata/PhoneMetadataHolder.java and phone/metadata/PhoneMetadataRegistry.java builds (R8 renamed it; the served libphonenumber 8.13 keeps its own versions final or package-private). Written from that caller. Metadata keyed by its country calling code (PhoneMetadata.getCountryCode). */
package app.actions;

public interface CallingCodeKeyed {
    int getCountryCode();
}
