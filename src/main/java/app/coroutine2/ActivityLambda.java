/*
 * The owner whose suspend process app.coroutine2.SuspendDContinuation re-enters. Written from that
 * continuation only (no implementation is in the tree): process takes the continuation last and
 * returns the result or COROUTINE_SUSPENDED; the first argument is passed only as null there, so
 * its type is a guess (Object).
 */
package app.coroutine2;

import kotlin.coroutines.Continuation;

public interface ActivityLambda {
    Object process(Object argument, Continuation<?> continuation);
}
