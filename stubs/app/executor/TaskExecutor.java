/* Stand-in (WorkManager internals; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.executor;

public class TaskExecutor {
    /** The coroutine dispatcher the constraint trackers run on. */
    public final Object dispatcher;

    public TaskExecutor(Object dispatcher) {
        this.dispatcher = dispatcher;
    }
}
