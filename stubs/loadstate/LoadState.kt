/*
 * Stand-in name (paging library) for the load state as the decompiled paging helpers in app/core2
 * write it: the paging library's own LoadState.
 */
package loadstate

typealias LoadState = androidx.paging.LoadState
