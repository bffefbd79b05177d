/* Stand-in (socket.io / engine.io client internals; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.timeout;

import app.socket.EngineSocket;
import app.socket.Subscription;

public class TimeoutTask implements Runnable {
    public final long timeout;
    public final Subscription openSubscription;
    public final EngineSocket socket;

    public TimeoutTask(long timeout, Subscription openSubscription, EngineSocket socket) {
        this.timeout = timeout;
        this.openSubscription = openSubscription;
        this.socket = socket;
    }

    /** The connection attempt timed out: stop listening for open and close the socket. */
    @Override
    public void run() {
        openSubscription.destroy();
        socket.close();
    }
}
