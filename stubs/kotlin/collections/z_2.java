/* Bridge (Kotlin stdlib, R8-merged MapsKt): c(pair) = mapOf(pair), a read-only map of one entry. */
package kotlin.collections;

import java.util.Map;

import kotlin.Pair;

public final class z_2 {
    private z_2() {
    }

    public static <K, V> Map<K, V> c(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
