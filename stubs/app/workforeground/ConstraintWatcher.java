/* Stand-in (WorkManager internals; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.workforeground;

import java.util.HashMap;
import java.util.Map;

import app.cardsupport.WorkSpec;
import app.coroutines.TrackingJob;
import app.support.WorkProcessor;

public class ConstraintWatcher {
    public final WorkManagerRef workManager;
    public final Object lock = new Object();
    public final Map<String, WorkSpec> workSpecsById = new HashMap<>();
    public final Map<String, TrackingJob> trackedJobs = new HashMap<>();
    public final Object constraintsTracker;
    public final Object taskExecutor;

    public ConstraintWatcher(WorkManagerRef workManager, Object constraintsTracker, Object taskExecutor) {
        this.workManager = workManager;
        this.constraintsTracker = constraintsTracker;
        this.taskExecutor = taskExecutor;
    }

    /** The part of the work manager the watcher reads: its processor. */
    public static class WorkManagerRef {
        public final WorkProcessor processor;

        public WorkManagerRef(WorkProcessor processor) {
            this.processor = processor;
        }
    }
}
