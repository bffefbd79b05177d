/*
 * Holds the blog screen's state in one StateFlow and loads the posts shown for the selected
 * category. On creation it watches the basket item count and fetches the blog categories, then
 * auto-selects the first category. Later, selectCategory does the same for a user's choice. Both
 * routes go through applyFilter, which either pages every post or pages and fetches posts for one
 * tag, writing each result back into state by copy-on-update.
 */
package app.blog.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.api.ApiSuccess
import app.blog.BlogRepository
import app.blog.paging.BlogPagingSource
import app.config.VennConfig
import app.product.api.ProductApi
import com.dorravex.model.api.blog.BlogPostList
import com.dorravex.model.api.blog.SortOrder
import com.dorravex.model.config.BlogCategoryTags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class BlogViewModel(
    internal val blogsRepository: BlogRepository,
    internal val cartRepository: ProductApi,
    @JvmField val vennConfig: VennConfig
): ViewModel() {
    internal lateinit var pagingSource: BlogPagingSource
    private var filterJob: Job? = null
    /**
     * Starts in loading state with descending sort; isLoading stays true until a pager emits a
     * page or posts arrive.
     */
    @JvmField val mutableState = MutableStateFlow(
        BlogViewState(
            isLoading = true,
            blogTitle = "",
            blogPosts = listOf(),
            blogPostsPaged = null,
            blogCategories = listOf(),
            selectedBlogCategory= null,
            selectedSortOrder = SortOrder.DESC
        )
    )
    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs for the view model's lifetime, copying each basket count emitted by the product
            // API into state.
            cartRepository.getCartFlow().collect {
                mutableState.update { state -> state.copy(basketItemCount = it) }
            }
        }
        viewModelScope.launch( Dispatchers.IO ) {
            // If fetching categories throws, the failure is dropped and no filter runs, so state
            // keeps its initial values.
            runCatching {
                vennConfig.infoConfig.blogCategoryTags
            }
                .onSuccess { blogCategories ->
                    updateBlogCategories(blogCategories)
                }
        }
    }

    private fun updateBlogCategories(blogCategories: List<BlogCategoryTags>?){
        mutableState.update { state ->
            state.copy(
                blogCategories = blogCategories.orEmpty(),
                selectedBlogCategory = blogCategories?.firstOrNull(),
            )
        }

        // Select the first category and apply its filter on initial load
        blogCategories?.firstOrNull().let {
            // With a null or empty category list this calls applyFilter with a null tag, an empty
            // id and a null title, which loads nothing and sets no title.
            applyFilter(it?.tag, it?.categoryId ?: "", it?.title, false)
        }
    }

    /**
     * isAll pages every post regardless of tag; otherwise posts load only when tag is non-null,
     * scoped to categoryId.
     */
    fun applyFilter(tag: String?, categoryId: String?, title: String?, isAll: Boolean){
        // A new load replaces the one before it; a call that loads nothing leaves it running.
        if (isAll || tag != null) filterJob?.cancel()
        if(isAll){
            val sortOrder = state.value.selectedSortOrder
            mutableState.update { it.copy(isLoading = true) }

            filterJob = viewModelScope.launch(Dispatchers.IO) {
                // Pages hold 10 items and are prefetched within 4 items of either end, with at
                // most 48 items kept before old pages are dropped.
                val pager = Pager(
                    config = PagingConfig(
                        pageSize = 10,
                        prefetchDistance = 4,
                        initialLoadSize = 10,
                        maxSize = 48
                    ),
                    pagingSourceFactory = {
                        BlogPagingSource(
                            blogsRepository,
                            "",
                            "",
                            sortOrder
                        )
                    }
                ).flow.cachedIn(viewModelScope)
                pager.collectLatest { pagingData ->
                    mutableState.update { it.copy(isLoading = false, blogPostsPaged = flowOf(pagingData)) }
                }
            }
        } else {
            if(tag != null){
                val sortOrder = state.value.selectedSortOrder
                // Stored in a field; the pager factory below replaces it with a fresh instance on
                // each load.
                pagingSource = BlogPagingSource(
                    blogsRepository,
                    categoryId,
                    tag = tag,
                    sortOrder = sortOrder
                )

                val sortOrder2 = state.value.selectedSortOrder
                mutableState.update { it.copy(isLoading = true) }
                filterJob = viewModelScope.launch(Dispatchers.IO) {
                    val pager = Pager(
                        config = PagingConfig(
                            pageSize = 10,
                            prefetchDistance = 4,
                            initialLoadSize = 10,
                            maxSize = 48
                        ),
                        pagingSourceFactory = {
                            BlogPagingSource(
                                blogsRepository,
                                categoryId,
                                tag = tag,
                                sortOrder = sortOrder
                            ).also { pagingSource = it }
                        }
                    ).flow.cachedIn(viewModelScope)

                    launch {
                        pager.collectLatest { pagingData ->
                            mutableState.update { it.copy(isLoading = false, blogPostsPaged = flowOf(pagingData)) }
                        }
                    }
                    blogsRepository.fetchPostListResult(categoryId, tag, sortOrder2, "").collectLatest {
                        // The title comes from the configured category whose tag matches, falling
                        // back to the tag itself when that entry has no title.
                        val blogCategoryTag = vennConfig.infoConfig.blogCategoryTags?.find { blogCategoryTag ->
                            blogCategoryTag.tag == tag
                        }

                        blogCategoryTag?.let {
                            setCategoryTitle(it.title ?: tag)
                        }

                        // Only a success carrying a BlogPostList with posts replaces blogPosts;
                        // other results leave state untouched.
                        when (it) {
                            is ApiSuccess<*> -> {
                                (it.value as BlogPostList?)?.data?.blogPosts?.let { posts ->
                                    mutableState.update { state -> state.copy(isLoading = false, blogPosts = posts) }
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
        // Runs synchronously after either branch, so the passed title shows before any loading
        // finishes.
        title?.let { setCategoryTitle(it) }
    }

    private fun setCategoryTitle(title: String?){
        mutableState.update { state -> state.copy(blogTitle = title.orEmpty()) }
    }

    /** Replaces the state with what [update] makes of it. */
    internal fun reduce(update: (BlogViewState) -> BlogViewState) = mutableState.update(update)

    fun selectCategory(blogCategoryTags: BlogCategoryTags){
        mutableState.update { it.copy(selectedBlogCategory = blogCategoryTags) }
        // type is compared case-insensitively, so "All" or "ALL" pages every post instead of
        // filtering by tag.
        applyFilter(
            tag = blogCategoryTags.tag,
            categoryId = blogCategoryTags.categoryId,
            title = blogCategoryTags.title,
            isAll = blogCategoryTags.type?.lowercase() == "All".lowercase()
        )
    }
}
