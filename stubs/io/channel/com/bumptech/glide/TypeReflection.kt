/*
 * Bridge (an R8-merged static helper class under a minified name): variationCell is the product
 * cell as product.cell's ProductCardContent (variant 3) restarts it, with one change word for its
 * eleven parameters. Written from that caller (guess): the cell of AppUtils.productCellContent
 * (orientation-chosen layout) with the same callbacks as the other variants; the list (the
 * info config's additional product cell attributes, as app.shop.productgrid's ProductCellContent
 * passes them) is not read. Other parts may add members here (e.g. ProductCell).
 */
package io.channel.com.bumptech.glide

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.support2.AppUtils
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

object TypeReflection {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun variationCell(
        modifier: Modifier,
        state: ProductState,
        orientation: ProductCardOrientation,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        isCompact: Boolean,
        items: List<*>?,
        onSaveToWishlistClicked: Function1<*, *>,
        onQuantityUpdated: Function2<*, *, *>,
        onAddToWishlistClicked: Function1<*, *>,
        onAddToBasketClicked: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = AppUtils.productCellContent(
        changed, ScreenOrigin.PLP, state, theme, orientation, options, onSaveToWishlistClicked,
        onAddToWishlistClicked, onAddToBasketClicked, onQuantityUpdated, composer, modifier, isCompact,
    )

    /** The Bayes cell as app.shop.productgrid's ProductCellContent (style ordinal 7) calls it: variationCell. */
    @JvmStatic
    fun ProductCell(
        modifier: Modifier,
        state: ProductState,
        orientation: ProductCardOrientation,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        isCompact: Boolean,
        items: List<*>?,
        onSaveToWishlistClicked: Function1<*, *>,
        onQuantityUpdated: Function2<*, *, *>,
        onAddToWishlistClicked: Function1<*, *>,
        onAddToBasketClicked: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = variationCell(
        modifier, state, orientation, options, theme, isCompact, items, onSaveToWishlistClicked, onQuantityUpdated,
        onAddToWishlistClicked, onAddToBasketClicked, composer, changed,
    )
}
