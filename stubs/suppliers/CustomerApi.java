/* Stand-in for a piece of libphonenumber's metadata manager that the decompiled phone/metadata/PhoneMetadataRegistry.java builds (R8 renamed it; the served libphonenumber 8.13 keeps its own versions final or package-private). Written from that caller. Key selector of the region-keyed container. Which of the two selectors keys by region and which by calling code is a guess from libphonenumber (region-keyed short numbers, calling-code-keyed alternate formats). */
package suppliers;

import records.Record;
import registry.KeySelector;

public final class CustomerApi implements KeySelector {
    public final int kind;

    public CustomerApi(int kind) {
        this.kind = kind;
    }

    /** The key of a metadata record: its region code. */
    @Override
    public Object keyOf(Record record) {
        return ((app.actions.RegionKeyed) record).getId();
    }
}
