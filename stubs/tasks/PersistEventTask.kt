/*
 * Bridge (Google Datatransport runtime): DefaultScheduler's critical section that stores an event
 * and schedules its upload (the scheduler's private lambda$schedule$0, called by reflection).
 * R8 made it a group with a kind; kind 3 is the only one the tree builds.
 */
package tasks

import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import privateaccess.declaredMethod

class PersistEventTask(
    @JvmField val scheduler: DefaultScheduler,
    @JvmField val destination: TransportContext,
    @JvmField val event: EventInternal,
    @JvmField val kind: Int,
) : SynchronizationGuard.CriticalSection<Any?> {

    override fun execute(): Any? =
        declaredMethod(
            DefaultScheduler::class.java, "lambda\$schedule\$0", TransportContext::class.java, EventInternal::class.java
        )
            .invoke(scheduler, destination, event)
}
