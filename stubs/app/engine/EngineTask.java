/* Stand-in (socket.io / engine.io client internals; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.engine;

import app.socket.EngineSocket;

public class EngineTask implements Runnable {
    public final EngineSocket socket;
    public final int kind;

    public EngineTask(EngineSocket socket, int kind) {
        this.socket = socket;
        this.kind = kind;
    }

    /** Kind 5 opens the socket. */
    @Override
    public void run() {
        if (kind == 5) {
            socket.open();
        }
    }
}
