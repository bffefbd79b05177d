/*
 * Exposes one public ArrayList that callers fill and read directly; the reference never changes.
 */
package core.storage;

import java.util.ArrayList;

/**
 * Holds a mutable list of items.
 */
public final class ItemListHolder {

    public final ArrayList items = new ArrayList<>();
}
