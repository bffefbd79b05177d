/* Stand-in (WorkManager internals; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.layout;

import app.cardsupport.WorkSpec;

public final class BorderModifiers {
    private BorderModifiers() {
    }

    /** The key a work spec is tracked under: its id. */
    public static String idOf(WorkSpec workSpec) {
        return workSpec.id;
    }
}
