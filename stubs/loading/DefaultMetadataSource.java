/* Stand-in for a piece of libphonenumber's metadata manager that the decompiled phone/metadata/PhoneMetadataRegistry.java builds (R8 renamed it; the served libphonenumber 8.13 keeps its own versions final or package-private). Written from that caller. Loads metadata files from the class path (ClassPathResourceMetadataLoader). */
package loading;

import com.google.i18n.phonenumbers.metadata.init.ClassPathResourceMetadataLoader;
import java.io.InputStream;
import metadata.MetadataSource;

public final class DefaultMetadataSource implements MetadataSource {
    private final ClassPathResourceMetadataLoader loader = new ClassPathResourceMetadataLoader();

    @Override
    public InputStream loadMetadata(String metadataFileName) {
        return loader.loadMetadata(metadataFileName);
    }
}
