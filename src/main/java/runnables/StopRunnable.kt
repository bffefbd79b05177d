/* WorkManager's stop-work runnable under the name the decompiled code uses. */
package runnables

typealias StopRunnable = androidx.work.impl.utils.StopWorkRunnable
