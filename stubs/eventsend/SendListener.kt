/*
 * Bridge (Google Datatransport): the callback of a scheduled event (TransportScheduleCallback).
 */
package eventsend

typealias SendListener = com.google.android.datatransport.TransportScheduleCallback
