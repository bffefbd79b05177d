/*
 * Bridge (WorkManager internals): the private members of WorkManager's constraint tracking and of
 * CancelWorkRunnable that the WorkManager lambdas R8 merged into app.bundle.DeferredAction (kinds 15,
 * 22, 23) use. Kotlin source cannot reach them, so each is reached here through Java reflection on
 * the library's own field or method; the library does the work.
 */
package workmanagerlambdas

import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.controllers.BaseConstraintController
import androidx.work.impl.constraints.trackers.ConstraintTracker
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.UUID
import privateaccess.declaredField
import privateaccess.declaredMethod

private fun field(owner: Class<*>, name: String): Field = declaredField(owner, name)

private fun method(owner: Class<*>, name: String, vararg types: Class<*>): Method =
    declaredMethod(owner, name, *types)

/** A constraint controller's private members. */
class ConstraintControllerFields(private val controller: BaseConstraintController<*>) {
    /** The controller's tracker (private `tracker`). */
    val a: ConstraintTrackerFields
        get() = ConstraintTrackerFields(field(BaseConstraintController::class.java, "tracker").get(controller) as ConstraintTracker<*>)
}

/** A constraint tracker's private members. */
class ConstraintTrackerFields(private val tracker: ConstraintTracker<*>) {
    /** The tracker's lock (private `lock`). */
    val c: Any
        get() = field(ConstraintTracker::class.java, "lock").get(tracker)!!

    /** The tracker's listeners (private `listeners`). */
    val e: LinkedHashSet<*>
        get() = field(ConstraintTracker::class.java, "listeners").get(tracker) as LinkedHashSet<*>

    /** Stops the tracker once it has no listeners left. */
    fun f() = tracker.stopTracking()
}

private val cancelWork: Class<*> by lazy { Class.forName("androidx.work.impl.utils.CancelWorkRunnable") }

/** The transaction block of CancelWorkRunnable.forId: cancels the work of [id] and its dependents. */
class CancelWorkByIdBlock(val kind: Int, private val workManagerImpl: WorkManagerImpl, private val id: UUID) : Runnable {
    override fun run() {
        method(cancelWork, "cancel", WorkManagerImpl::class.java, String::class.java).invoke(null, workManagerImpl, id.toString())
    }
}

/** The transaction block of CancelWorkRunnable.forNameInline: cancels the unfinished work named [name]. */
class CancelWorkByNameBlock(
    private val workDatabase: WorkDatabase,
    private val name: String,
    private val workManagerImpl: WorkManagerImpl,
    val kind: Int,
) : Runnable {
    override fun run() {
        method(cancelWork, "forNameInline\$lambda\$0", WorkDatabase::class.java, String::class.java, WorkManagerImpl::class.java)
            .invoke(null, workDatabase, name, workManagerImpl)
    }
}
