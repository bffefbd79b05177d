/*
 * Bridge (WorkManager): the library's logger.
 */
package worklogging

typealias WorkLogger = androidx.work.Logger
