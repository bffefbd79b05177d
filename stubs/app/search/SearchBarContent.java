/* Stand-in for a piece of libphonenumber's metadata manager that the decompiled app/phone/metadata/PhoneMetadataHolder.java builds (R8 renamed it; the served libphonenumber 8.13 keeps its own versions final or package-private). Written from that caller. The metadata file name for a key, in multi-file mode (MultiFileModeFileNameProvider); kind is the lambda-group kind the caller passes. */
package app.search;

import com.google.i18n.phonenumbers.metadata.source.MultiFileModeFileNameProvider;
import com.google.i18n.phonenumbers.metadata.source.PhoneMetadataFileNameProvider;

public final class SearchBarContent implements PhoneMetadataFileNameProvider {
    private final MultiFileModeFileNameProvider names;
    public final int kind;

    public SearchBarContent(String fileNamePrefix, int kind) {
        this.names = new MultiFileModeFileNameProvider(fileNamePrefix);
        this.kind = kind;
    }

    /** The file of the metadata for key: the prefix, "_" and the key. */
    @Override
    public String getFor(Object key) {
        return names.getFor(key);
    }
}
