/*
 * Immutable pair of an int and a boolean, both fixed at construction.
 */
package app.state2;

public final class FlagHolder {
    public final int value;
    public final boolean enabled;
    public FlagHolder(int value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
}
