/*
 * The API endpoint whose suspend functions the continuations of app.coroutines re-enter. Written
 * from those continuations only (no implementation is in the tree): each method takes its
 * continuation where the decompiled calls pass it and returns the result or COROUTINE_SUSPENDED.
 * The other parameters are passed only as null/0/false there, so their types are a guess (Object).
 */
package api;

import kotlin.coroutines.Continuation;

public interface Endpoint {
    Object fetch(Continuation<?> continuation);

    Object fetchAt(int flags, Continuation<?> continuation, Object first, Object second);

    Object fetchPaged(Object request, int page, int pageSize, Continuation<?> continuation);

    Object find(Object request, Continuation<?> continuation);

    Object get(Object request, Continuation<?> continuation);

    Object load(Continuation<?> continuation);

    Object loadPaged(Object request, int page, int pageSize, Continuation<?> continuation);

    Object lookup(Object request, Continuation<?> continuation);

    Object post(Object request, Continuation<?> continuation);

    Object query(Object request, Continuation<?> continuation);

    Object queryPaged(Object request, int page, int pageSize, Object first, Object second, Continuation<?> continuation);

    Object refresh(Continuation<?> continuation);

    Object resolve(Object request, Continuation<?> continuation);

    Object save(Object first, Object second, boolean flag, Object third, Object fourth, Continuation<?> continuation);

    Object search(Object query, int page, Object first, Object second, Object third, Continuation<?> continuation);

    Object send(Object request, Continuation<?> continuation);

    Object submit(Object request, Continuation<?> continuation);

    Object sync(Continuation<?> continuation);

    Object update(Object first, Object second, Object third, Object fourth, Continuation<?> continuation);
}
