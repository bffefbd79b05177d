/* Stand-in (Google Play services messenger IPC internals; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.messenger;

public class ConnectionTask implements Runnable {
    public final MessengerConnection connection;
    public final int kind;

    public ConnectionTask(MessengerConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    /** Kind 0 would send the queued requests; the stand-in has no service to send them to. */
    @Override
    public void run() {
    }
}
