/*
 * Bridge (Google Datatransport runtime): a transport backend (TransportBackend) under the name the
 * tree imports.
 */
package backends

typealias Backend = com.google.android.datatransport.runtime.backends.TransportBackend
