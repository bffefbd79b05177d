/*
 * A runnable that rethrows a failure on the thread it is posted to, as WorkerThread's
 * reference-queue branch posts it to its handler (kind 8) so that the failure of the background
 * thread surfaces on the handler's thread. Written from that caller; kind 8 is the only kind used.
 */
package app.tasks;

public final class ErrorRunnable implements Runnable {
    public final Object value;
    public final int kind;

    public ErrorRunnable(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new RuntimeException((Throwable) value);
    }
}
