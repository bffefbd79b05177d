/* Bridge (Kotlin stdlib): P_2.a = StringCompanionObject.INSTANCE (String.Companion, the receiver of String.serializer()). */
package kotlin.jvm.internal;

public final class P_2 {
    private P_2() {
    }

    public static final StringCompanionObject a = StringCompanionObject.INSTANCE;
}
