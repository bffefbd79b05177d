/*
 * Collects a paged product flow into lazy paging items for a list, as the list's composition reads
 * them (collectAsLazyPagingItems in the composition's context).
 */
package pagingitems

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow

@Composable
fun <T : Any> collectItems(items: Flow<PagingData<T>>): LazyPagingItems<T> = items.collectAsLazyPagingItems()
