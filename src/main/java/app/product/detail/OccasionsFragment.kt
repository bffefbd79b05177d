/*
 * Hosts the occasions story page as a Compose screen inside a Hilt fragment, with the bottom
 * navigation shown. Page settings are read lazily from the fragment arguments, and the initial
 * page becomes pendingTabIndex when the fragment attaches. onCreateView returns a ComposeView
 * whose content calls storyPage with those settings and a fixed set of callbacks. Each callback is
 * wrapped in remember, so one instance is kept across recompositions. All of them route through
 * navigator, which simply exposes the injected router.
 */
package app.product.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import linking.ButtonLinker
import app.links.AppNavigator
import app.callbacks.goToChooseProductBundle
import app.callbacks.goToNumberPickerBottomSheetFragment
import app.callbacks.goToProduct
import app.callbacks.goToProductList
import app.navigation2.AppRouter
import app.product.detail.InjectedStoryFragment as BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OccasionsFragment : BaseFragment() {

    @Inject
    lateinit var buttonLinker: ButtonLinker

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var analyticsTracker: app.analytics3.VennAnalyticsTracker

    /**
     * These are null when there are no arguments. Bundle.getInt returns 0 for a missing key, while
     * getString returns null.
     * The keys are those AppRouter.showOccasions writes and BundleArgumentGetter reads: the tab bar
     * item, the product the story opens on and its image index.
     */
    private val initialPage by lazy { arguments?.getInt("BUNDLE_TAB_BAR_ITEM_ID") }
    private val occasionId by lazy { arguments?.getString("OCCASION_PRODUCT_ID") }
    private val pageSize by lazy { arguments?.getInt("OCCASION_IMAGE_INDEX") }

    /**
     * The function objects in this package navigate through this property rather than through
     * router directly.
     */
    val navigator: AppNavigator
        get() = router

    override fun isBottomNavVisible() = true

    override fun getAnalyticsScreenName() = "Occasions"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading initialPage here triggers its lazy read of the arguments. Because super.onAttach
        // runs first, Hilt injection is already done by this point.
        pendingTabIndex = initialPage
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                storyPage(
                    null,
                    occasionId,
                    pageSize,
                    remember(navigator) {
                        navigator::goToProductList
                    },
                    remember(navigator) {
                        navigator::goToProduct
                    },
                    remember(this@OccasionsFragment) {
                        ProductClickLambda(this@OccasionsFragment)
                    },
                    remember(this@OccasionsFragment) {
                        ProductClickLambda1(this@OccasionsFragment)
                    },
                    remember(buttonLinker) {
                        buttonLinker::routeLink
                    },
                    remember(navigator) {
                        navigator::goToNumberPickerBottomSheetFragment
                    },
                    remember(navigator) {
                        navigator::goToChooseProductBundle
                    },
                    remember(this@OccasionsFragment) {
                        ProductClickLambda2(this@OccasionsFragment)
                    },
                    remember(this@OccasionsFragment) {
                        ProductActionsLambda1(this@OccasionsFragment)
                    },
                    remember(this@OccasionsFragment) {
                        BundleArgumentGetter(this@OccasionsFragment)
                    },
                )
            }
        }
    }
}
