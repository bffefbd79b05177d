/*
 * Bridge (Google Datatransport runtime): the default event scheduler under the name the tree imports.
 */
package scheduling

typealias DefaultScheduler = com.google.android.datatransport.runtime.scheduling.DefaultScheduler
