/*
 * Stand-in name (WorkManager) for the configuration that app/support's createWorkManager is given: WorkManager's own
 * Configuration.
 */
package work

typealias WorkConfiguration = androidx.work.Configuration
