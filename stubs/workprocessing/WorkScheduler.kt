/*
 * Bridge (WorkManager): the WorkManager implementation that cancels work by name.
 */
package workprocessing

typealias WorkScheduler = androidx.work.impl.WorkManagerImpl
