/*
 * WorkManager's constraint tracker under the name the tree's start-up task imports.
 */
package trackers

typealias ConstraintTracker = androidx.work.impl.constraints.trackers.ConstraintTracker<Any?>
