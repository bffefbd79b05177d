/* Stand-in (socket.io / engine.io client internals; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.socket;

import java.util.Timer;

public class TimerCancellation {
    public final Timer timer;
    public final int kind;

    public TimerCancellation(Timer timer, int kind) {
        this.timer = timer;
        this.kind = kind;
    }

    public void destroy() {
        timer.cancel();
    }
}
