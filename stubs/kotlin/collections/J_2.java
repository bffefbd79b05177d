/* Bridge (Kotlin stdlib, R8 name J_2 of EmptyList): a = the empty list. */
package kotlin.collections;

import java.util.List;

public final class J_2 {
    private J_2() {
    }

    public static final List<Object> a = CollectionsKt.emptyList();
}
