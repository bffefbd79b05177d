/*
 * WorkManager's classes under the names the tree's R8-merged start-up task imports.
 */
package work

typealias WorkGenerationId = androidx.work.impl.model.WorkGenerationalId

typealias WorkLauncher = androidx.work.impl.WorkLauncher
