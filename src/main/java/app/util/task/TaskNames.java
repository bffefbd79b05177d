/*
 * Holder read by GuardedTask (kinds other than 1) before it formats a task name; the read only
 * makes sure the class is initialised. What the bytes held is not in the tree: they are empty.
 */
package app.util.task;

public final class TaskNames {
    public static final byte[] BYTES = new byte[0];

    private TaskNames() {}
}
