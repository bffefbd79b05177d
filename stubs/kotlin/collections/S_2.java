/*
 * Bridge (Kotlin stdlib): the minified name S_2 is the stdlib's MapsKt (R8 kept its package);
 * d() is emptyMap(), g(pairs) mapOf(pairs).
 */
package kotlin.collections;

import java.util.Map;
import kotlin.Pair;

public final class S_2 {
    private S_2() {
    }

    public static <K, V> Map<K, V> d() {
        return MapsKt.emptyMap();
    }

    @SafeVarargs
    public static <K, V> Map<K, V> g(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
