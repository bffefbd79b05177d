/*
 * Holds the feed's loading flag and its current paged post flow.
 */
package app.instagram.feed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

data class ViewState(val isLoading: Boolean, val blogPostsPaged: Flow<PagingData<Any>>?)
