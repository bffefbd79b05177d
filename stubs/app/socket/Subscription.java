/* Stand-in (socket.io / engine.io client internals; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.socket;

public class Subscription {
    public final EngineSocket socket;
    public final String event;
    public final Object listener;

    public Subscription(EngineSocket socket, String event, Object listener) {
        this.socket = socket;
        this.event = event;
        this.listener = listener;
    }

    /** Removes the listener from the socket. */
    public void destroy() {
        socket.off(event, listener);
    }
}
