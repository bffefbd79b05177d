/* Stand-in (socket.io / engine.io client internals (the event thread); its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.eventloop;

public final class EventLoop {
    private EventLoop() {
    }

    /** Runs task on the client's event thread; the stand-in runs it at once. */
    public static void exec(Runnable task) {
        task.run();
    }
}
