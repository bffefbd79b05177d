/* Bridge (Kotlin stdlib, R8 name B_2 of CollectionsKt's Iterables part): s(iterable, default) = collectionSizeOrDefault. */
package kotlin.collections;

public final class B_2 {
    private B_2() {
    }

    public static int s(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : defaultSize;
    }
}
