/*
 * The owner whose suspend fetch and loadPage app.flowutil.FetchContinuation and LoadPageContinuation
 * re-enter (MappedFlow keeps one as its mapper). Written from those continuations only (no
 * implementation is in the tree): each method takes the continuation last and returns the result
 * or COROUTINE_SUSPENDED; the other arguments are passed only as null/false there, so their types
 * are a guess (Object).
 */
package app.flowutil;

import kotlin.coroutines.Continuation;

public interface ActivityKeyDispatcher {
    Object fetch(Object first, Object second, boolean flag, Continuation<?> continuation);

    Object loadPage(Object request, Continuation<?> continuation);
}
