/* Stand-in (WorkManager internals; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.support;

import java.util.HashMap;
import java.util.Map;

public class WorkProcessor {
    /** Guards the running workers. */
    public final Object lock = new Object();
    private final Map<String, WorkRunner> runners = new HashMap<>();

    /** The runner of the work with this id, or null when none runs. Call under lock. */
    public WorkRunner runnerFor(String workSpecId) {
        return runners.get(workSpecId);
    }
}
