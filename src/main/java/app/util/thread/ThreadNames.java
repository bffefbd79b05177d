/*
 * Holder read by app.util.task.GuardedTask (kind 1) before it formats a thread name; the read only
 * makes sure the class is initialised. What the bytes held is not in the tree: they are empty.
 */
package app.util.thread;

public final class ThreadNames {
    public static final byte[] BYTES = new byte[0];

    private ThreadNames() {}
}
