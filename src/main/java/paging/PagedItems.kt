/* A paged list as a composable reads it, under the name CodeHolder casts it to: paging-compose's LazyPagingItems. */
package paging

typealias PagedItems = androidx.paging.compose.LazyPagingItems<*>
