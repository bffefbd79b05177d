/*
 * The paged list a blog category screen draws, under the name app.bundle.BundleContentLambda (kind
 * 5) casts it to: Paging's LazyPagingItems (the decompiled name stands for the holder of the loaded
 * item count).
 */
package app.core3

typealias IntHolder = androidx.paging.compose.LazyPagingItems<*>
