/*
 * The composables app.productcell3's ProductCellContent calls in their compiled form (the caller's
 * Composer, changed flags and defaults mask), on the helper objects it names:
 * - AppHelpers.productImageSwipe: the cell's image gallery (AppHelpers.swipeableImageGallery); a
 *   null modifier (bit 0 of the mask), options or origin is the gallery's default.
 * - AppHelpers.ProductQuickAdd: the quick add button at the given size (app.helpers' QuickAddButton).
 * - UiHelpers.BadgeContainer: the super cell's badges at one position (app.ui.badges.BadgeViews).
 * - UiHelpers.SuperActionList: the super cell's actions at one position (UiHelpers.SuperActionCell).
 */
package app.productcell3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.helpers2.AppHelpers
import app.ui.badges.BadgeViews
import app.ui.helpers2.SuperActionCell
import app.ui.helpers2.UiHelpers
import app.ui.modifiers.conditional
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.super_cell.BadgeConfig
import com.dorravex.model.theme.plp.super_cell.SuperActionContent
import com.dorravex.model.theme.product.ProductCellOptions

internal fun AppHelpers.Companion.productImageSwipe(
    modifier: Modifier?,
    config: ImageSwipeConfig?,
    options: ProductCellOptions?,
    state: ProductState,
    origin: ScreenOrigin?,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = AppHelpers.swipeableImageGallery(
    modifier ?: Modifier, config, options ?: ProductCellOptions(), state, origin ?: ScreenOrigin.NONE, content, composer,
    changed, if (modifier == null) defaults or 1 else defaults,
)

internal fun AppHelpers.Companion.ProductQuickAdd(
    modifier: Modifier,
    state: ProductState,
    iconSize: Int,
    theme: ProductCellTheme?,
    onAddToBasketClicked: Function1<*, *>?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = app.helpers.AppHelpers.QuickAddButton(modifier, state, iconSize, theme, onAddToBasketClicked ?: {}, composer, changed, defaults)

internal fun UiHelpers.BadgeContainer(
    modifier: Modifier,
    state: ProductState,
    config: BadgeConfig,
    alignment: Alignment,
    composer: Composer,
    changed: Int,
) = BadgeViews.ProductBadge(modifier, state, config, alignment, composer, changed)

internal fun UiHelpers.SuperActionList(
    modifier: Modifier,
    state: ProductState,
    customer: Customer?,
    content: SuperActionContent,
    onNotifyMe: Function1<*, *>?,
    onWishlistClick: Function1<*, *>?,
    onAddToBasketClick: Function1<*, *>?,
    composer: Composer,
    changed: Int,
) = SuperActionCell(modifier, state, customer, content, onNotifyMe ?: {}, onWishlistClick ?: {}, onAddToBasketClick ?: {}, composer, changed)

/**
 * BorderModifiers.conditional as the super cell image calls it: [modifier] with [ifTrue]'s step when
 * [condition] holds, otherwise [ifFalse]'s if given (app.ui.modifiers.conditional); the steps in the
 * compiled form of `@Composable Modifier.() -> Modifier` (cellmodifiers.ModifierBlock,
 * SuperImageSizeModifier).
 */
internal fun app.ui.border.BorderModifiers.conditional(
    modifier: Modifier,
    condition: Boolean,
    ifFalse: ((Modifier, Composer, Int) -> Modifier)?,
    ifTrue: (Modifier, Composer, Int) -> Modifier,
): Modifier {
    val falseStep: (@androidx.compose.runtime.Composable Modifier.() -> Modifier)? =
        if (ifFalse == null) null else { { ifFalse(this, androidx.compose.runtime.currentComposer, 0) } }
    return modifier.conditional(condition, falseStep) { ifTrue(this, androidx.compose.runtime.currentComposer, 0) }
}
