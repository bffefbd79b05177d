/* Stand-in (WorkManager internals; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.cardsupport;

public class WorkSpec {
    public final String id;
    public final boolean requiresConstraints;

    public WorkSpec(String id, boolean requiresConstraints) {
        this.id = id;
        this.requiresConstraints = requiresConstraints;
    }

    public boolean hasConstraints() {
        return requiresConstraints;
    }
}
