/* Bridge (Kotlin stdlib, R8 name A_2 of StringsKt's JVM part): p(text, old, new) = replace (case-sensitive). */
package kotlin.text;

public final class A_2 {
    private A_2() {
    }

    public static String p(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
