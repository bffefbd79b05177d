/* Stand-in (Google Play services messenger IPC internals; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.messenger;

import app.parcel.IpcException;

public abstract class IpcRequest {
    public final int requestId;

    protected IpcRequest(int requestId) {
        this.requestId = requestId;
    }

    public abstract void fail(IpcException exception);
}
