/*
 * The suspend call app.coroutine.SuspendCallContinuation re-enters. Written from that continuation
 * only (no implementation is in the tree): call takes the continuation last and returns the result
 * or COROUTINE_SUSPENDED; the first argument is passed only as null there, so its type is a guess
 * (Object).
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

public interface SuspendCall {
    Object call(Object argument, Continuation<?> continuation);
}
