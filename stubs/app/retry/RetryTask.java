/* Stand-in (Google Play services client reconnect; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.retry;

public class RetryTask implements Runnable {
    public final Runnable source;
    public final int kind;

    public RetryTask(Runnable source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    /** Would reconnect the client the source task belongs to; the stand-in has no service. */
    @Override
    public void run() {
    }
}
