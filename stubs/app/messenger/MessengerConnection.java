/* Stand-in (Google Play services messenger IPC internals; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.messenger;

import android.util.SparseArray;

public class MessengerConnection {
    /** 0 before binding, 2 once the service is connected. */
    public int state;
    /** The wrapped service messenger, set when the service connects. */
    public Object messenger;
    public final IpcClient ipcClient;
    public final SparseArray<IpcRequest> pendingRequests = new SparseArray<>();
    public String failure;

    public MessengerConnection(IpcClient ipcClient) {
        this.ipcClient = ipcClient;
    }

    /** Marks the connection failed with reason. */
    public synchronized void fail(String reason) {
        failure = reason;
        state = 4;
    }

    /** Unbinds once no request is waiting: the stand-in only marks it closed. */
    public synchronized void releaseIfIdle() {
        if (state == 2 && pendingRequests.size() == 0) {
            state = 3;
        }
    }

    /** The client the connection belongs to: its executor. */
    public static class IpcClient {
        public final Object executor;

        public IpcClient(Object executor) {
            this.executor = executor;
        }
    }
}
