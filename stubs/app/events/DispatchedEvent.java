/* Stand-in (an event bus; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.events;

public class DispatchedEvent {
    public final Object payload;

    public DispatchedEvent(Object payload) {
        this.payload = payload;
    }
}
