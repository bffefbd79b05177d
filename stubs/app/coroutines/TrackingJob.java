/* Stand-in (WorkManager internals (a constraints-tracking coroutine job); its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.coroutines;

public interface TrackingJob {
    void cancel();
}
