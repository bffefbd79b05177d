/* Stand-in for a piece of libphonenumber's metadata manager that the decompiled phone/metadata/PhoneMetadataRegistry.java builds (R8 renamed it; the served libphonenumber 8.13 keeps its own versions final or package-private). Written from that caller. A map-backed metadata container keyed by a selector: the same thing as ActionHolder kind 27 (MapBackedMetadataContainer). */
package models;

import app.cardsupport.ActionHolder;
import registry.KeySelector;

public class ItemModel extends ActionHolder {
    public ItemModel(KeySelector selector) {
        super(selector);
    }
}
