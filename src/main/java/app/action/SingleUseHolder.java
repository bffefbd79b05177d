/*
 * Wraps one value that take hands out at most once; the public consumed flag records the handoff,
 * so later calls, or a flag set directly, yield null.
 */
package app.action;

/**
 * Holds a value that can be taken only once.
 */
public final class SingleUseHolder<T> {
    public final T value;
    public boolean consumed;

    public SingleUseHolder(T v) {
        value = v;
    }

    /*
     * Returns the value on the first call and null on every later call.
     */
    public final T take() {
        if (consumed) {
            return null;
        } else {
            consumed = true;
            return value;
        }
    }

    /*
     * The name most callers use for take.
     */
    public final T getContentIfNotHandled() {
        return take();
    }
}
