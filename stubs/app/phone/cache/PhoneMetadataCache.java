/* Stand-in for a piece of libphonenumber's metadata manager that the decompiled app/phone/metadata/PhoneMetadataHolder.java builds (R8 renamed it; the served libphonenumber 8.13 keeps its own versions final or package-private). Written from that caller. A cache of loaded metadata, by key. */
package app.phone.cache;

import java.util.concurrent.ConcurrentHashMap;

public final class PhoneMetadataCache {
    public final ConcurrentHashMap<Object, Object> entries = new ConcurrentHashMap<>();
}
