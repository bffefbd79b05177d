/* Stand-in (kotlinx.coroutines internals; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.dispatch;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherSupport {
    private DispatcherSupport() {
    }

    /** CoroutineDispatcher.isDispatchNeeded with the limited dispatcher as the context. */
    public static boolean isDispatchNeeded(Object dispatcher, BoundedDispatcher context) {
        return ((CoroutineDispatcher) dispatcher).isDispatchNeeded(EmptyCoroutineContext.INSTANCE);
    }

    /** CoroutineDispatcher.dispatch of block. */
    public static void dispatch(Object dispatcher, BoundedDispatcher context, Runnable block) {
        ((CoroutineDispatcher) dispatcher).dispatch(EmptyCoroutineContext.INSTANCE, block);
    }
}
