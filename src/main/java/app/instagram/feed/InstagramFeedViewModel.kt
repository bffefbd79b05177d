/*
 * Keeps the feed's paging state for the fragment. loadPosts builds a ShopablePagingSource, runs a
 * Pager over it on the IO dispatcher, and republishes every PagingData through a StateFlow of
 * ViewState. The state starts loading with no flow and turns isLoading false on the first emitted
 * page set.
 */
package app.instagram.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.coroutines2.ShopableInstagramRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class InstagramFeedViewModel @Inject constructor(
    private val shopableInstagramRepository: ShopableInstagramRepository
) : ViewModel() {
    lateinit var pagingSource: ShopablePagingSource
    private var loadJob: Job? = null
    private val stateFlow = MutableStateFlow(ViewState(isLoading = true, blogPostsPaged = null))
    val pagingDataFlow: StateFlow<ViewState> = stateFlow.asStateFlow()

    // Starts paging the feed of the given account; each emitted page set is published as a single-value flow.
    fun loadPosts(username: String, type: String) {
        // The Pager's factory builds a new instance on every refresh and stores it in this field,
        // which is also replaced on each loadPosts call.
        pagingSource = ShopablePagingSource(shopableInstagramRepository, username, type)
        stateFlow.update { it.copy(isLoading = true) }
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // pageSize 10 with initialLoadSize 10 makes the first load the same size as later
            // pages. prefetchDistance 4 requests the next page when 4 items remain unseen.
            Pager(
                PagingConfig(pageSize = 10, prefetchDistance = 4, enablePlaceholders = false, initialLoadSize = 10),
                pagingSourceFactory = {
                    ShopablePagingSource(shopableInstagramRepository, username, type).also { pagingSource = it }
                }
            ).flow.cachedIn(viewModelScope).collectLatest { pagingData ->
                stateFlow.update {
                    // Each emission is wrapped in a fresh single-value flow, so the renderer
                    // receives a new flow object every time.
                    ViewState(isLoading = false, blogPostsPaged = flow { emit(pagingData) })
                }
            }
        }
    }
}
