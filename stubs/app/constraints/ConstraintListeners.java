/* Stand-in (WorkManager internals; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.constraints;

import app.cardsupport.WorkSpec;
import app.coroutines.TrackingJob;
import app.workforeground.ConstraintWatcher;

public final class ConstraintListeners {
    private ConstraintListeners() {
    }

    /**
     * Starts tracking the constraints of workSpec for watcher. The stand-in has no constraint
     * trackers, so the returned job tracks nothing and cancelling it does nothing.
     */
    public static TrackingJob listen(Object constraintsTracker, WorkSpec workSpec, Object dispatcher, ConstraintWatcher watcher) {
        return () -> { };
    }
}
