/*
 * The waitlist (link OpenWaitlist): the products the customer asked to hear about when they are
 * back in stock (the stored restock notifications); a row opens the product.
 */
package app.waitlist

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
import app.recentlyviewed.ProductIdList
import app.ui.base.BaseFragment
import com.dorravex.android.R
import com.dorravex.model.api.product.Product
import preferences.VennSharedPreferences
import venn.cache.VennProductCache

/**
 * Shows the waitlist screen. The four lateinit fields are set only in inject(), so inject() must
 * run before onCreateView reads vennConfig, router or the repository.
 */
class WaitlistFragment : BaseFragment() {
    lateinit var vennConfig: VennConfig
    lateinit var router: AppRouter
    lateinit var vennSharedPreferences: VennSharedPreferences
    lateinit var productsRepository: VennProductCache

    override fun isBottomNavVisible(): Boolean = true

    override fun getAnalyticsScreenName(): String = "waitlist"

    override fun inject() {
        super.inject()
        // The cast fails with ClassCastException if the generated component is not an
        // ApplicationComponent.
        val component = generatedComponent() as ApplicationComponent
        vennConfig = component.singletonComponent.vennConfigProvider.get()
        vennSharedPreferences = component.singletonComponent.vennSharedPreferencesProvider.get()
        productsRepository = component.singletonComponent.productCacheProvider.get()
        router = component.appComponent.getRouter()
    }

    /** The waitlisted products, in the order they were asked for. */
    suspend fun loadWaitlist(): List<Product> {
        // A null notification list counts as empty. distinct() keeps the first occurrence of each
        // id, so stored ids [B, A, B] become [B, A].
        val ids = vennSharedPreferences.restockNotifications.orEmpty().map { it.productId }.distinct()
        // With no ids the repository is never called.
        if (ids.isEmpty()) return emptyList()
        // Puts the resolved products back in stored order: with ids [B, A] and a result of [A, B],
        // indexOf gives A 1 and B 0, so the list is [B, A]. Ids the repository does not resolve
        // are simply missing.
        return productsRepository.resolveProducts(ids).sortedBy { product -> ids.indexOf(product.id) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                ConfigTheme(vennConfig) {
                    // null stands for "not loaded yet" and is what ProductIdList receives until
                    // loadWaitlist returns.
                    var products by remember { mutableStateOf<List<Product>?>(null) }
                    // The Unit key runs the load once each time this content enters composition,
                    // not on every recomposition.
                    LaunchedEffect(Unit) { products = loadWaitlist() }
                    // A tapped row opens product detail with both the id and the already loaded
                    // Product.
                    ProductIdList(
                        stringResource(R.string.waitlist_title),
                        products,
                        stringResource(R.string.waitlist_empty),
                    ) { product -> router.showProductDetail(product.id, product) }
                }
            }
        }
}
