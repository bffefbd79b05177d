/*
 * Bridge (R8 name, Kotlin stdlib): G_2 = the shared flag ref of a lambda (Ref.BooleanRef's role,
 * held as an int: 0 false, 1 true). consent.ui.DispatchLambda kind 16 makes one for the link-style
 * transform C0.f_2 (TextAnnotatorScope.replaceStyle's linkFound).
 */
package kotlin.jvm.internal;

public final class G_2 {
    public int element;

    public G_2(int element) {
        this.element = element;
    }
}
