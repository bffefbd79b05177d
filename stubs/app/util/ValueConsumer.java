/* Stand-in (a value callback; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.util;

public interface ValueConsumer {
    void accept(Object value);
}
