/*
 * A paged section of products as the product grid and row builders read it: the paging items of
 * one list (its item count, the item at an index and its load state).
 */
package app.assembly

import androidx.paging.compose.LazyPagingItems

typealias AssemblyItem = LazyPagingItems<*>
