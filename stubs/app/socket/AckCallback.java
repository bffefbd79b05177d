/* Stand-in (socket.io / engine.io client internals; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.socket;

public class AckCallback {
    /** Shared by every ack task made for this callback, so the ack goes out once. */
    public final boolean[] sent;
    public final int id;
    public final EngineSocket socket;

    public AckCallback(boolean[] sent, int id, EngineSocket socket) {
        this.sent = sent;
        this.id = id;
        this.socket = socket;
    }
}
