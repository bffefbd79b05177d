/* Stand-in for Sentry's minified lifecycle token (ISentryLifecycleToken: closing it releases a lock); Java cannot see a Kotlin typealias. Used by app/tasks2/TaskRunnable.java. */
package io.sentry;

public interface r_2 extends ISentryLifecycleToken {
}
