/* Stand-in (Sentry's NetworkBreadcrumbsIntegration as an older Sentry laid it out (8.55 keeps these private); its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.tasks2;

import android.content.Context;
import io.sentry.ILogger;
import io.sentry.ISentryLifecycleToken;
import io.sentry.util.AutoClosableReentrantLock;
import io.sentry.android.core.BuildInfoProvider;

public class NetworkBreadcrumbsIntegration {
    public final Context a;
    public final BuildInfoProvider b;
    public final ILogger c;
    public final Lock d = new Lock();
    public volatile boolean e;
    public volatile io.sentry.android.core.N_2 g;

    public NetworkBreadcrumbsIntegration(Context context, BuildInfoProvider buildInfoProvider, ILogger logger) {
        this.a = context;
        this.b = buildInfoProvider;
        this.c = logger;
    }

    /** The integration's lock: a() takes it and returns the token that releases it. */
    public static final class Lock {
        private final AutoClosableReentrantLock lock = new AutoClosableReentrantLock();

        public io.sentry.r_2 a() {
            ISentryLifecycleToken token = lock.acquire();
            return token::close;
        }
    }
}
