/*
 * The owner whose suspend steps app.coroutine4.ResumeStateA (runA) and ResumeStateB (runB)
 * re-enter. Written from those continuations only (no implementation is in the tree): each takes
 * the continuation last and returns the result or COROUTINE_SUSPENDED; runA's first argument is
 * passed only as null there, so its type is a guess (Object).
 */
package app.coroutine4;

import kotlin.coroutines.Continuation;

public interface ResumableStep {
    Object runA(Object argument, Continuation<?> continuation);

    Object runB(Continuation<?> continuation);
}
