/* Stand-in for Sentry's minified NetworkBreadcrumbsNetworkCallback (package-private in the library): the network callback NetworkBreadcrumbsIntegration registers, with the build info and date provider it was made with. The stand-in records no breadcrumbs. Used by app/tasks2/TaskRunnable.java. */
package io.sentry.android.core;

import android.net.ConnectivityManager;
import io.sentry.SentryDateProvider;

public class N_2 extends ConnectivityManager.NetworkCallback {
    public final BuildInfoProvider buildInfoProvider;
    public final SentryDateProvider dateProvider;

    public N_2(BuildInfoProvider buildInfoProvider, SentryDateProvider dateProvider) {
        this.buildInfoProvider = buildInfoProvider;
        this.dateProvider = dateProvider;
    }
}
