/*
 * Stand-in for WorkManager's private log tag of its network-request constraint
 * (WorkConstraintsTracker.kt's TAG), read by network.tracking.PathBuilder before it builds the
 * controller.
 */
package connectivity

object NetworkRequestHelper {
    @JvmField
    val tag: String = androidx.work.Logger.tagWithPrefix("WorkConstraintsTracker")
}
