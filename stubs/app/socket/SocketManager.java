/* Stand-in (socket.io / engine.io client internals (Manager); its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.socket;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class SocketManager {
    public static final Logger logger = Logger.getLogger("io.socket.client.Manager");
    /** 1 CLOSED, 2 OPENING, 3 OPEN. */
    public int readyState = 1;
    public final URI uri;
    public final Object options;
    public EngineSocket engine;
    public boolean skipReconnect;
    public long timeout = 20000;
    public final List<Object> subscriptions = new ArrayList<>();

    public SocketManager(URI uri, Object options) {
        this.uri = uri;
        this.options = options;
    }
}
