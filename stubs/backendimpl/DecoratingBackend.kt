/*
 * Bridge (Google Datatransport runtime): the backend that decorates an event before it is stored
 * (TransportBackend.decorate) under the name the tree imports.
 */
package backendimpl

typealias DecoratingBackend = com.google.android.datatransport.runtime.backends.TransportBackend
