/* Registers a network callback the way Sentry's AndroidConnectionStatusProvider does (its registerNetworkCallback is package-private in Sentry 8.55). Written from its one caller, app/tasks2/TaskRunnable.java. */
package app.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.android.core.BuildInfoProvider;

public final class ConnectivityHelper {
    private ConnectivityHelper() {
    }

    /** Registers callback as the default network callback; false where that is not possible. */
    public static boolean registerCallback(Context context, ILogger logger, BuildInfoProvider buildInfo, ConnectivityManager.NetworkCallback callback) {
        if (buildInfo.getSdkInfoVersion() < 24) {
            logger.log(SentryLevel.DEBUG, "NetworkCallbacks need Android N+.");
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            logger.log(SentryLevel.INFO, "ConnectivityManager is null and cannot register network callback.");
            return false;
        }
        try {
            manager.registerDefaultNetworkCallback(callback);
            return true;
        } catch (Throwable t) {
            logger.log(SentryLevel.WARNING, "registerDefaultNetworkCallback failed", t);
            return false;
        }
    }
}
