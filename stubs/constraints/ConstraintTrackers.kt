/*
 * Stand-in name (WorkManager): the constraint trackers (battery, storage, network) that the work
 * schedulers share, WorkManager's own Trackers.
 */
package constraints

typealias ConstraintTrackers = androidx.work.impl.constraints.trackers.Trackers
