/*
 * Bridge (Google Datatransport runtime): the destination of an event (TransportContext, its
 * backendName) and the event itself (EventInternal) under the names DispatchRunnable imports.
 */
package transport

typealias EventDestination = com.google.android.datatransport.runtime.TransportContext
typealias TransportEvent = com.google.android.datatransport.runtime.EventInternal
