/*
 * WorkManager's runtime under the name the tree's start-up task imports.
 */
package workruntime

typealias WorkRuntime = androidx.work.impl.WorkManagerImpl
