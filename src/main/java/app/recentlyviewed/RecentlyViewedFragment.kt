/*
 * The recently viewed products (link ManageRecentlyViewed), newest first; a row opens the product.
 */
package app.recentlyviewed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import app.compose.theme.ConfigTheme
import app.config.ApplicationComponent
import app.config.VennConfig
import app.navigation2.AppRouter
import app.ui.base.BaseFragment
import com.dorravex.android.R
import com.dorravex.model.api.product.Product
import recentlyviewed.RecentlyViewedRepository

/**
 * Dependencies are built by hand in inject rather than through injected fields, and the screen's
 * data is fetched from inside its composition, not by a view model.
 */
class RecentlyViewedFragment : BaseFragment() {
    lateinit var vennConfig: VennConfig
    lateinit var router: AppRouter
    lateinit var recentlyViewedRepository: RecentlyViewedRepository

    override fun isBottomNavVisible(): Boolean = true

    override fun getAnalyticsScreenName(): String = "recently_viewed"

    /**
     * The three lateinit fields are read only in the content set in onCreateView, so they must be
     * set before that content runs; reading one unset throws UninitializedPropertyAccessException.
     */
    override fun inject() {
        super.inject()
        val component = generatedComponent() as ApplicationComponent
        vennConfig = component.singletonComponent.vennConfigProvider.get()
        // A new repository is built on each inject, over the shared preferences file and the
        // product cache from the singleton component.
        recentlyViewedRepository = RecentlyViewedRepository(
            component.singletonComponent.sharedPreferencesFileProvider.get(),
            component.singletonComponent.productCacheProvider.get(),
        )
        router = component.appComponent.getRouter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                ConfigTheme(vennConfig) {
                    // Starts as null, so ProductIdList shows only the title until the fetch
                    // returns, not the empty text.
                    var products by remember { mutableStateOf<List<Product>?>(null) }
                    // LaunchedEffect keyed on Unit fetches once each time this content enters
                    // composition; a new view (for example after going back to this screen)
                    // fetches again, and the fetch is cancelled if the content leaves composition
                    // first.
                    LaunchedEffect(Unit) { products = recentlyViewedRepository.fetchRecentlyViewed() }
                    // The click passes both the id and the product already in hand to the product
                    // page.
                    ProductIdList(
                        stringResource(R.string.recently_viewed_title),
                        products,
                        stringResource(R.string.recently_viewed_empty),
                    ) { product -> router.showProductDetail(product.id, product) }
                }
            }
        }
}
