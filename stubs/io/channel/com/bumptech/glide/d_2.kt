/*
 * Bridge (an R8-merged static helper class under a minified name): j is Sentry's
 * ClassLoaderUtils.classLoaderOrDefault (the given loader, else the system loader). Other parts
 * call more members of d_2; add them here.
 */
package io.channel.com.bumptech.glide

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens.composeIn
import app.ui2.CategoryCellStyles
import com.dorravex.model.api.category.Category
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme

object d_2 {

    /**
     * The product cell in its R8 call form (changed first, composer before the modifier), as
     * app.productcell.ProductCardDispatcher (kind 2) calls it: the same cell as ComposeHelpers.renderProductCell (identical
     * parameter list; R8 kept copies of it under several names).
     */
    @JvmStatic
    fun b(
        changed: Int,
        screenOrigin: com.dorravex.model.shared.ScreenOrigin,
        state: com.dorravex.model.shared.product.ProductState,
        theme: com.dorravex.model.theme.plp.ProductCellTheme?,
        orientation: com.dorravex.model.theme.product.ProductCardOrientation,
        options: com.dorravex.model.theme.product.ProductCellOptions,
        onAddToWishlistClicked: Function1<Any?, Unit>,
        onSubscribeToRestockNotification: Function1<Any?, Unit>,
        onAddToBasketClicked: Function1<Any?, Unit>,
        onNumberPickerClicked: Function1<Any?, Unit>,
        onQuantityUpdated: Function2<Any?, Any?, Unit>,
        composer: androidx.compose.runtime.Composer,
        modifier: androidx.compose.ui.Modifier,
        enabled: Boolean,
    ) = app.ui.helpers.ComposeHelpers.renderProductCell(changed, screenOrigin, state, theme, orientation, options, onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked, onNumberPickerClicked, onQuantityUpdated, composer, modifier, enabled)

    @JvmStatic
    fun j(classLoader: ClassLoader?): ClassLoader = io.sentry.util.ClassLoaderUtils.classLoaderOrDefault(classLoader)

    /**
     * c = the Pythagoras category cell (CategoryCellStyles.renderPythagorasCell), the one cell that
     * takes the list and separator themes (app.ui2.ComposableLambdaWrapper kind 0).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        modifier: Modifier, category: Category, theme: ListCellTheme?, listTheme: ListTheme?,
        separatorTheme: ListSeparatorTheme?, onClick: Function0<*>, composer: Composer, changed: Int,
    ) = composeIn(composer) {
        CategoryCellStyles.renderPythagorasCell(modifier, category, theme, listTheme, separatorTheme, onClick as () -> Unit)
    }

    /** t = Hilt's DefaultViewModelFactories.getFragmentFactory (app.blog2.HiltBaseFragment). */
    @JvmStatic
    fun t(
        fragment: androidx.fragment.app.Fragment, delegate: androidx.lifecycle.ViewModelProvider.Factory,
    ): androidx.lifecycle.ViewModelProvider.Factory =
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(fragment, delegate)
}
