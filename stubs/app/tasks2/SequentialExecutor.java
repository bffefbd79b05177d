/* Stand-in (Firebase's SequentialExecutor, package-private in firebase-common; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.tasks2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class SequentialExecutor {
    static final Logger f = Logger.getLogger(SequentialExecutor.class.getName());
    public final Executor a;
    /** Tasks waiting to run. */
    public final ArrayDeque<Runnable> b = new ArrayDeque<>();
    /** Worker state: 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING. */
    public int c = 1;
    /** Worker run count. */
    public long d;

    public SequentialExecutor(Executor executor) {
        this.a = executor;
    }
}
