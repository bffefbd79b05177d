/*
 * An R8 outline of a generated hashCode step (app.color.Color2): folds the next field's hash into
 * the running result and multiplies by the factor, (result + hash(value)) * factor.
 */
package hashing;

public final class ComposeNodeUpdater {
    private ComposeNodeUpdater() {
    }

    public static int combine(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }
}
