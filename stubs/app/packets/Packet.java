/* Stand-in (socket.io / engine.io client internals; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.packets;

public class Packet {
    public final int type;
    public final Object data;
    public int id = -1;

    public Packet(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
