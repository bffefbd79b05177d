/* Stand-in (socket.io / engine.io client internals; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.timer;

import java.util.TimerTask;

public class TimerTaskAdapter extends TimerTask {
    public final Runnable task;
    public final int kind;

    public TimerTaskAdapter(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    /** Runs task on the event loop. */
    @Override
    public void run() {
        app.eventloop.EventLoop.exec(task);
    }
}
