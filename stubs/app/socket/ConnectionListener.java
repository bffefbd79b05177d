/* Stand-in (socket.io / engine.io client internals; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.socket;

public class ConnectionListener {
    public final Runnable opener;
    public final SocketManager manager;
    /** 0 on open, 1 on error. */
    public final int kind;

    public ConnectionListener(Runnable opener, SocketManager manager, int kind) {
        this.opener = opener;
        this.manager = manager;
        this.kind = kind;
    }
}
