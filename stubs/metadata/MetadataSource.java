/* Stand-in for a piece of libphonenumber's metadata manager that the decompiled phone/metadata/PhoneMetadataRegistry.java builds (R8 renamed it; the served libphonenumber 8.13 keeps its own versions final or package-private). Written from that caller. The loader of metadata files (MetadataLoader). */
package metadata;

import java.io.InputStream;

public interface MetadataSource {
    /** The metadata file of this name, or null when there is none. */
    InputStream loadMetadata(String metadataFileName);
}
