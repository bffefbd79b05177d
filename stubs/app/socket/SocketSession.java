/* Stand-in (socket.io / engine.io client internals (Socket); its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.socket;

import java.util.logging.Logger;

public class SocketSession {
    public static final Logger logger = Logger.getLogger("io.socket.client.Socket");
}
