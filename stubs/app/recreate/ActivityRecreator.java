/* Stand-in (androidx.appcompat ActivityRecreator internals, package-private in the library; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.recreate;

import java.lang.reflect.Method;
import privateaccess.PrivateMembers;

public final class ActivityRecreator {
    private ActivityRecreator() {
    }

    /** ActivityThread.performStopActivity(IBinder, boolean, String), or null where it is missing. */
    public static final Method performStopWithReason = find(String.class);
    /** ActivityThread.performStopActivity(IBinder, boolean), or null where it is missing. */
    public static final Method performStop = find(null);

    private static Method find(Class<?> reason) {
        try {
            Class<?> thread = Class.forName("android.app.ActivityThread");
            return reason != null
                    ? PrivateMembers.declaredMethod(
                            thread, "performStopActivity", android.os.IBinder.class, boolean.class, reason
                    )
                    : PrivateMembers.declaredMethod(thread, "performStopActivity", android.os.IBinder.class, boolean.class);
        } catch (Throwable t) {
            return null;
        }
    }
}
