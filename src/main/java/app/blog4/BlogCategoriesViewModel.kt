/*
 * Exposes blog screen state as a read-only StateFlow fed by the repository's post stream.
 * Collection starts in init under viewModelScope, so it stops when the ViewModel is cleared.
 */
package app.blog4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.blog.BlogRepository
import com.dorravex.model.api.blog.SortOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class BlogCategoriesViewModel(private val blogsRepository: BlogRepository) : ViewModel() {
    /**
     * Starts with isLoading true and no posts, so the screen shows loading before the first
     * emission.
     */
    private val state = MutableStateFlow(
        BlogViewState(
            isLoading = true,
            blogPosts = emptyList(),
        )
    )

    val blogPostsFlow = state.asStateFlow()
    init {
        state.update {
            it.copy(isLoading = true)
        }

        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest drops work for a superseded list, null emissions are skipped so
            // isLoading stays true until a non-null list arrives, and each non-null list replaces
            // blogPosts and clears isLoading.
            blogsRepository.observePosts(10, SortOrder.DESC)
                .collectLatest { blogPosts ->
                    blogPosts?.let {
                        state.update { currentState ->
                            currentState.copy(
                                isLoading = false,
                                blogPosts = blogPosts,
                            )
                        }
                    }
                }
        }
    }
}
