/* Stand-in (a task-ordering lock; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.locking;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class ResourceLock {
    public final Object lock = new Object();
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public ResourceLock(Executor executor) {
        this.executor = executor;
    }

    /** Starts the next queued task, if any. Call under lock. */
    public void scheduleNext() {
        active = queue.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
