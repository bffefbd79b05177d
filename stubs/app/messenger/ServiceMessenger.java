/* Stand-in (Google Play services messenger IPC internals; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.messenger;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

public class ServiceMessenger {
    public final Messenger messenger;

    public ServiceMessenger(IBinder binder) throws RemoteException {
        if (binder == null) {
            throw new RemoteException("Null binder");
        }
        this.messenger = new Messenger(binder);
    }
}
