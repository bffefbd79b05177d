/*
 * Bridge (Google Datatransport runtime): the scheduler's synchronization guard, whose critical
 * section the event is persisted in (SynchronizationGuard.runCriticalSection).
 */
package eventstore

typealias EventStore = com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
