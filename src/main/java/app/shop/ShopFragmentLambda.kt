/*
 * Implements the shop screen's callbacks as one Function2 switched on lambdaId, so a single class
 * can serve as both the content and the click handlers. The content branch reads the fragment's
 * argument-backed properties, builds instances of this class for ids 1 and 2 plus a
 * DispatchLambda, and passes them to showCategoryScreen, which later calls back with a product or
 * a category. Both callbacks act on the same ShopFragment: one navigates through its router, the
 * other commits a new ShopFragment through its parentFragmentManager.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.shop

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import app.compose.bridge.ListingStyledCalls
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.api.category.Category
import com.dorravex.model.api.product.Product
import androidx.compose.runtime.Composer
import timber.log.Timber

/**
 * Lambdas of [ShopFragment]: 0 is the screen content, 1 opens a product, 2 opens a nested category.
 */
class ShopFragmentLambda(
    val fragment: ShopFragment,
    val lambdaId: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Arguments are untyped and cast per branch: id 0 expects a Composer and an Int, id 1 a String
     * and a nullable Product, and any other id a Category and an Int; a wrong type throws
     * ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (lambdaId) {
            0 -> {
                val composer = first as Composer
                val intValue = second as Int
                // The low bits of intValue go to composer.P: for intValue 2, P gets 0 and false;
                // for 3 it gets 1 and true.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val shopFragment = fragment
                    val selectedTabIndex = shopFragment.selectedTabIndex
                    val searchQuery = shopFragment.searchQuery
                    val appRouter = shopFragment.router
                    val buttonLinker = shopFragment.buttonLinker
                    val navigationItems = shopFragment.navigationItems
                    val isNested = shopFragment.isNested
                    val isSearchBarFocused = shopFragment.isSearchBarFocused
                    val empty = Composer.Empty
                    // Callbacks are remembered and only recreated when the fragment instance changes
                    val productClickChanged = composer.changedInstance(shopFragment)
                    var onProductClick: Any? = composer.rememberedValue()
                    if (productClickChanged || onProductClick === empty) {
                        onProductClick = ShopFragmentLambda(shopFragment, 1)
                        composer.updateRememberedValue(onProductClick)
                    }
                    // Same check as above, for the dispatch callback; the 2 given here is
                    // DispatchLambda's own id, not this class's branch 2.
                    val dispatchChanged = composer.changedInstance(shopFragment)
                    var dispatch: Any? = composer.rememberedValue()
                    if (dispatchChanged || dispatch === empty) {
                        dispatch = { link: Any? -> shopFragment.buttonLinker.handleLink(link as LinkConfig?) }
                        composer.updateRememberedValue(dispatch)
                    }
                    val categoryClickChanged = composer.changedInstance(shopFragment)
                    var onCategoryClick: Any? = composer.rememberedValue()
                    if (categoryClickChanged || onCategoryClick === empty) {
                        // Id 2 sends category taps to the else branch below.
                        onCategoryClick = ShopFragmentLambda(shopFragment, 2)
                        composer.updateRememberedValue(onCategoryClick)
                    }
                    ListingStyledCalls.showCategoryScreen(
                        null,
                        selectedTabIndex,
                        searchQuery,
                        isNested,
                        isSearchBarFocused,
                        appRouter,
                        buttonLinker,
                        navigationItems,
                        onProductClick as Function2<*, *, *>,
                        dispatch as Function1<*, *>,
                        onCategoryClick as Function2<*, *, *>,
                        composer,
                        0
                    )
                } else {
                    // When P returns false no callbacks are built and showCategoryScreen is not
                    // called; only composer.S runs.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Delegates to the private overload, so the product id and product reach the
                // router unchanged.
                invoke(first as String, second as Product?)
                return Unit
            }
            else -> {
                // Any id other than 0 and 1 lands here, not only 2.
                val shopFragment = fragment
                val category = first as Category
                val selectedTabIndex = second as Int
                val parentFragmentManager = shopFragment.parentFragmentManager
                val fragmentTransaction = parentFragmentManager.beginTransaction()
                val containerId = shopFragment.containerId
                val id = category.id
                val tabBarItemId = shopFragment.tabBarItemId
                val nestedFragment = ShopFragment()
                // The nested fragment inherits this fragment's container id and tab bar item id,
                // takes the category id as its selected category and the tab index from the
                // callback, and is marked as not coming from the search bar.
                nestedFragment.arguments = bundleOf(
                    Pair("BUNDLE_CONTAINER_ID", containerId),
                    Pair("BUNDLE_SELECTED_TAB_INDEX", selectedTabIndex),
                    Pair("BUNDLE_SELECTED_CATEGORY", id),
                    Pair("BUNDLE_COME_FROM_V_SEARCH_BAR", false),
                    Pair("BUNDLE_TAB_BAR_ITEM_ID", tabBarItemId)
                )
                // Both the fragment tag and the name given to fragmentTransaction.c embed the
                // category's toString, so they share the same suffix for one category.
                val name = "ShopFragmentContainer-$category"
                fragmentTransaction.add(containerId, nestedFragment, name)
                fragmentTransaction.addToBackStack("nestedCategory-$category")
                fragmentTransaction.commit()
                return Unit
            }
        }
    }

    /**
     * Opens the product first, then tries to hide the keyboard; that step runs only when the
     * activity has a focused view, and any exception in it is logged and swallowed, so the
     * navigation already done stands.
     */
    private fun invoke(productId: String, product: Product?) {
        val shopFragment = fragment
        val appRouter = shopFragment.router
        appRouter.showProductDetail(productId, product, null)
        try {
            val activity = shopFragment.activity
            if (activity != null && activity.currentFocus != null) {
                val context: Context? = shopFragment.activity
                // input_method is the value of Context.INPUT_METHOD_SERVICE; the safe cast below
                // gives null if the service is missing or of another type, which skips the hide.
                val systemService = context?.getSystemService("input_method")
                val inputMethodManager = systemService as? InputMethodManager
                if (inputMethodManager != null) {
                    val view = shopFragment.view
                    // view is null before onCreateView or after onDestroyView, giving a null
                    // window token here.
                    inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
                }
            }
        } catch (e: Exception) {
            Timber.Forest.d(e)
        }
    }
}
