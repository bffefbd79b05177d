/* Stand-in (an event bus; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.events;

public class EventDispatcher {
    public final Listener listener;

    public EventDispatcher(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onEvent(DispatchedEvent event);
    }
}
