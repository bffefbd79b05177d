/*
 * Bridge (WorkManager): the runtime extras work is started with (WorkerParameters.RuntimeExtras),
 * under the name DispatchRunnable imports.
 */
package extras

typealias ExtraInfo = androidx.work.WorkerParameters.RuntimeExtras
