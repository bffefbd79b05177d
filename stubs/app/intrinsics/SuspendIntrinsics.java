/* Stand-in (kotlin.coroutines.intrinsics; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

public final class SuspendIntrinsics {
    private SuspendIntrinsics() {
    }

    /** The continuation as its context's interceptor wraps it (intercepted()). */
    @SuppressWarnings("unchecked")
    public static Continuation<Object> intercepted(Continuation<Object> continuation) {
        ContinuationInterceptor interceptor = (ContinuationInterceptor) continuation.getContext().get(ContinuationInterceptor.Key);
        return interceptor != null ? (Continuation<Object>) interceptor.interceptContinuation(continuation) : continuation;
    }
}
