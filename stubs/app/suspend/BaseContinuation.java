/* Stand-in (the Kotlin runtime's BaseContinuationImpl; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.suspend;

import kotlin.coroutines.Continuation;

public interface BaseContinuation extends Continuation<Object> {
}
