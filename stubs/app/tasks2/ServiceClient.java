/* Stand-in (Google Play services measurement client; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.tasks2;

import android.content.ComponentName;
import java.util.concurrent.ScheduledExecutorService;

public class ServiceClient {
    public Object service;
    public ScheduledExecutorService reconnectExecutor;
    public boolean connectionLost;

    public void onConnectionLost() {
        connectionLost = true;
        service = null;
    }

    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
