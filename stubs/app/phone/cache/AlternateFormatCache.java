/* Stand-in for a piece of libphonenumber's metadata manager that the decompiled app/phone/metadata/PhoneMetadataHolder.java builds (R8 renamed it; the served libphonenumber 8.13 keeps its own versions final or package-private). Written from that caller. A cache of loaded alternate-format metadata, by country calling code. */
package app.phone.cache;

import java.util.concurrent.ConcurrentHashMap;

public final class AlternateFormatCache {
    public final ConcurrentHashMap<Integer, Object> entries = new ConcurrentHashMap<>();
}
