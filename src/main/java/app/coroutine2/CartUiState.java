/*
 * The owner whose suspend updateCart app.coroutine2.SuspendJContinuation re-enters. Written from
 * that continuation only (no implementation is in the tree): updateCart takes the continuation
 * last and returns the result or COROUTINE_SUSPENDED; the other arguments are passed only as
 * null/false there, so their types are a guess.
 */
package app.coroutine2;

import kotlin.coroutines.Continuation;

public interface CartUiState {
    Object updateCart(Object first, Object second, boolean flag, Continuation<?> continuation);
}
