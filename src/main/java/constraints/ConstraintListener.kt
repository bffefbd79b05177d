/*
 * WorkManager's constraint listener under the name the tree's start-up task imports.
 */
package constraints

typealias ConstraintListener = androidx.work.impl.constraints.ConstraintListener<Any?>
