/*
 * Rebuilds the home screen state from the configured homepages, either the secondary homepage
 * alone or all of them. Each homepage is first reduced by pageService to its visible modules.
 * publishHomepage then replaces homepageState with these lists and the theme parts chosen by
 * index, and starts a prefetch for each list.
 */
package app.home

import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserPageInputData
import kotlinx.coroutines.flow.update

suspend fun refreshHomepage(
    onlySecondaryPage: Boolean,
    viewModel: HomeViewModel,
    pageData: PageData?
) {
    with(viewModel.config) {
        if (onlySecondaryPage) {
            // Only the secondary homepage is loaded
            val index: Int = getInfoConfig().secondaryHomepageIndex
            val items: List<Any> =
                viewModel.pageService.filterVisibleModules(
                    getInfoConfig().homepages[index],
                    null
                )
            // Wrapping the list gives a single-entry module list. Passing the secondary index
            // makes the switcher, logo and nav bar theme come from that homepage rather than the
            // first.
            viewModel.publishHomepage(listOf(items), pageData, index)
        } else {
            // Every homepage is loaded
            val modules = getInfoConfig().homepages
                .map { viewModel.pageService.filterVisibleModules(it, null) }
            // With every homepage loaded, the theme lookups use index 0, the first homepage.
            viewModel.publishHomepage(modules, pageData, 0)
        }
    }
}

/** Shows [modules] with the switcher, logo and nav bar theme of the homepage at [index], then loads each page. */
private fun HomeViewModel.publishHomepage(modules: List<List<Any>>, pageData: PageData?, index: Int) {
    // The lambda ignores the previous state, so every refresh also resets the user input data and
    // the trailing 0.
    homepageState.update {
        val homepageTheme = config.getThemeConfig().homepageTheme
        HomeStateData(
            modules,
            homepageTheme?.navigationBar?.homepageSwitcher?.getOrNull(index),
            config.getThemeConfig().homepageTheme?.logoOverride(index),
            config.getThemeConfig().homepageTheme?.getNavBarTheme(index),
            pageData ?: PageData(),
            UserPageInputData(null),
            0
        )
    }
    // Prefetching starts only after the new state is published, and it runs once for each
    // homepage's module list.
    modules.forEach { prefetchModules(it) }
}
