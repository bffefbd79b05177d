/* Stand-in (Google Play services measurement client; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.tasks2;

public class ServiceConnectionCallbacks {
    public final ServiceClient client;

    public ServiceConnectionCallbacks(ServiceClient client) {
        this.client = client;
    }
}
