/*
 * Java access to the flow collector internals that ScreenLambda kind 11 (the flow's context check)
 * reads: the context a SafeCollector collects in, and whether a job is a scope coroutine. Both
 * classes are internal to kotlinx.coroutines for Kotlin callers but public in their class files.
 */
package app.bundle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class FlowContexts {
    private FlowContexts() {
    }

    /** The context the collector collects in. */
    public static CoroutineContext collectContext(FlowCollector<?> collector) {
        return ((SafeCollector<?>) collector).collectContext;
    }

    /** True when the job is a scope coroutine (coroutineScope, withContext...). */
    public static boolean isScopeCoroutine(Job job) {
        return job instanceof ScopeCoroutine;
    }
}
