/* Stand-in (socket.io / engine.io client internals; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.socket;

import app.packets.Packet;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EngineSocket {
    public final URI uri;
    public final Object options;
    public final Map<String, List<Object>> listeners = new HashMap<>();
    public boolean open;

    public EngineSocket(URI uri, Object options) {
        this.uri = uri;
        this.options = options;
    }

    public EngineSocket on(String event, Object listener) {
        listeners.computeIfAbsent(event, k -> new ArrayList<>()).add(listener);
        return this;
    }

    public void off(String event, Object listener) {
        List<Object> list = listeners.get(event);
        if (list != null) {
            list.remove(listener);
        }
    }

    /** No engine.io server is here: opening only marks the socket open. */
    public void open() {
        open = true;
    }

    public void close() {
        open = false;
    }

    /** No engine.io server is here: nothing is sent. */
    public void sendPacket(Packet packet) {
    }
}
