/*
 * Wraps one value that take hands out at most once; the public consumed flag records the handoff,
 * so later calls, or a flag set directly, yield null.
 */
package app.action;

/**
 * Holds a value that can be taken only once.
 */
public final class SingleUseHolder {
    public final Object value;
    public boolean consumed;

    public SingleUseHolder(Object v) {
        value = v;
    }

    /*
     * Returns the value on the first call and null on every later call.
     */
    public final Object take() {
        if (consumed) {
            return null;
        } else {
            consumed = true;
            return value;
        }
    }
}
