/* Stand-in (socket.io / engine.io client internals; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.socket;

public class TransportListener {
    public final SocketManager manager;
    public final int kind;

    public TransportListener(SocketManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }
}
