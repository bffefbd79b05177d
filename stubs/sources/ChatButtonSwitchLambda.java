/* Stand-in for a piece of libphonenumber's metadata manager that the decompiled phone/metadata/PhoneMetadataRegistry.java builds (R8 renamed it; the served libphonenumber 8.13 keeps its own versions final or package-private). Written from that caller. The metadata file name for a key, in multi-file mode (MultiFileModeFileNameProvider). */
package sources;

import com.google.i18n.phonenumbers.metadata.source.MultiFileModeFileNameProvider;
import com.google.i18n.phonenumbers.metadata.source.PhoneMetadataFileNameProvider;

public final class ChatButtonSwitchLambda implements PhoneMetadataFileNameProvider {
    private final MultiFileModeFileNameProvider names;

    public ChatButtonSwitchLambda(String fileNamePrefix) {
        this.names = new MultiFileModeFileNameProvider(fileNamePrefix);
    }

    /** The file of the metadata for key: the prefix, "_" and the key. */
    @Override
    public String getFor(Object key) {
        return names.getFor(key);
    }
}
