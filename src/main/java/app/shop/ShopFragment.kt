/*
 * Hosts the shop screen as a Hilt-injected fragment whose only view is a ComposeView showing
 * ShopFragmentLambda id 0. Its settings come from seven lazily computed ArgumentReader values
 * exposed as typed properties, which the composable and the nested-category callback read together
 * with the injected router and buttonLinker.
 */
package app.shop

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import linking.ButtonLinker
import app.links.ShopBarType
import app.navigation2.AppRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.compose.runtime.currentComposer
import app.shop.InjectableFragment as Hilt_ShopFragment

@AndroidEntryPoint
class ShopFragment : Hilt_ShopFragment() {

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var buttonLinker: ButtonLinker

    /**
     * Each lazy runs its ArgumentReader once, on first access, and keeps the result for the
     * fragment's lifetime.
     */
    private val selectedTabIndexLazy = lazy(ArgumentReader(this, 0))

    private val navigationItemsLazy = lazy(ArgumentReader(this, 1))

    private val searchQueryLazy = lazy(ArgumentReader(this, 2))

    private val containerIdLazy = lazy(ArgumentReader(this, 4))

    private val isNestedLazy = lazy(ArgumentReader(this, 5))

    private val isSearchBarFocusedLazy = lazy(ArgumentReader(this, 6))

    private val tabBarItemIdLazy = lazy(ArgumentReader(this, 3))

    val selectedTabIndex: Int?
        get() = selectedTabIndexLazy.value as Int?

    val navigationItems: ShopBarType?
        get() = navigationItemsLazy.value as ShopBarType?

    val searchQuery: String?
        get() = searchQueryLazy.value as String?

    val containerId: Int
        get() = (containerIdLazy.value as Number).toInt()

    /**
     * The value must be a non-null Boolean or the cast throws; the same holds for
     * isSearchBarFocused.
     */
    val isNested: Boolean
        get() = isNestedLazy.value as Boolean

    val isSearchBarFocused: Boolean
        get() = isSearchBarFocusedLazy.value as Boolean

    val tabBarItemId: Int?
        get() = tabBarItemIdLazy.value as Int?

    override fun isBottomNavVisible(): Boolean {
        // Nested shop screens hide the bottom navigation; the top-level one shows it.
        return !isNested
    }

    override fun getAnalyticsScreenName(): String {
        return "shop"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading tabBarItemId here forces its lazy during attach, so the value must already be
        // readable at that point.
        pendingTabIndex = tabBarItemId
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val composeView = ComposeView(context)
        val content = ShopFragmentLambda(this, 0)
        composeView.setContent { content(currentComposer, 0) }
        return composeView
    }
}
