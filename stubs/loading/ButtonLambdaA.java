/* Stand-in for a piece of libphonenumber's metadata manager that the decompiled phone/metadata/PhoneMetadataRegistry.java builds (R8 renamed it; the served libphonenumber 8.13 keeps its own versions final or package-private). Written from that caller. The registry's store of loaded metadata, by file name. */
package loading;

import java.util.concurrent.ConcurrentHashMap;

public final class ButtonLambdaA {
    public final ConcurrentHashMap<String, Object> loaded = new ConcurrentHashMap<>();
}
