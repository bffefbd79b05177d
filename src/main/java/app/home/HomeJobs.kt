/*
 * The coroutines HomeViewModel launches. HomeInitJob loads the configured homepages; for the
 * modules of one homepage HomeItemsJob loads their products and then follows the observed modules,
 * the post-items jobs load the blog posts, image grids and categories the modules show and the stored customer
 * and loyalty summary; and HomeCallbackJob reports whether the homepage is full-bleed. Each is built with
 * the view model and a completion that is always null.
 */
package app.home

import app.customer.PreferencesStorage
import app.page.prefetchCategories
import com.dorravex.model.api.blog.BlogPostList
import com.dorravex.model.config.ModuleConfig
import kotlinx.coroutines.CoroutineScope

/** The modules of every homepage the state holds now. */
private fun HomeViewModel.currentModules(): List<ModuleConfig> =
    ((pageState.value as? HomeStateData)?.items ?: emptyList())
        .flatMap { page -> (page as? List<*>).orEmpty() }
        .filterIsInstance<ModuleConfig>()

class HomeInitJob(val viewModel: HomeViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        refreshHomepage(false, viewModel, null)
    }
}

class HomeItemsJob(val viewModel: HomeViewModel, val items: List<Any?>, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        refreshHomepageItems(viewModel, items.filterNotNull())
        updateHomepageItems(viewModel, items.filterNotNull())
    }
}

class HomePostItemsJob(val viewModel: HomeViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pageService.emitBlogPostCarousels(viewModel.currentModules()) { uuid, numberOfPosts, response ->
            val posts = (response as? BlogPostList)?.data?.blogPosts.orEmpty().take(numberOfPosts)
            HomeViewModel.update(viewModel) { data -> data.copy(blogPostList = data.blogPostList + (uuid to posts)) }
        }
    }
}

class HomeSecondPostItemsJob(val viewModel: HomeViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pageService.emitCustomImageGrids(viewModel.currentModules(), null) { grids ->
            HomeViewModel.update(viewModel) { data -> data.copy(imageGridStateMap = data.imageGridStateMap + grids) }
        }
        viewModel.pageService.prefetchCategories(viewModel.currentModules()) { change -> HomeViewModel.update(viewModel, change) }
    }
}

class HomeThirdPostItemsJob(val viewModel: HomeViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val storage = viewModel.vennSharedPreferences as PreferencesStorage
        HomeViewModel.update(viewModel) { data ->
            data.copy(customer = storage.getCustomer(), loyaltySummary = storage.getLoyaltySummary())
        }
    }
}

class HomeCallbackJob(val viewModel: HomeViewModel, val function: (Any?) -> Unit, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        function(viewModel.vennConfig.themeConfig.homepageTheme?.fullBleed)
    }
}
