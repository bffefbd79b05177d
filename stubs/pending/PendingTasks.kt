/*
 * Stand-in (Play services tasks internals, as the decompiled helpers name them): the task sources
 * still waiting to complete, guarded by [lock]; a completed task's source is removed.
 */
package pending

import com.google.android.gms.tasks.TaskCompletionSource

class PendingTasks {
    val lock = Any()

    val sources: MutableSet<TaskCompletionSource<*>> = HashSet()
}
