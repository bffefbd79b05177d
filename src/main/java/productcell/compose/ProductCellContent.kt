/*
 * Two composables draw a product cell's image area as a stack: a swipeable image first, then
 * corner tags from LocalConfig, then badges on top. The grid version adds an optional wishlist
 * button and always shows every overlay tag at the top-end corner. The list version shows one
 * corner tag, puts overlay tags in a full-width row only when tags are enabled, and adds a
 * notify-me label for out-of-stock products. User actions go back to the caller through onAction.
 */
package productcell.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.locals.LocalConfig
import app.product.cell.ProductCellImageContent
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import labels.TextLabel
import productcell.image.ProductCellImageSwipe
import productcell.tags.cornerTagGate
import productcell.tags.cornerTagModifier
import productcell.wishlist.WishListButton

@Composable
fun ProductCellContent(
  theme: ProductCellTheme?,
  options: ProductCellOptions,
  state: ProductState,
  origin: ScreenOrigin,
  onAction: (ProductCellEvent) -> Unit
) {
  // Box children stack in call order, so the image sits underneath the tags and buttons. The
  // BoxWithConstraints scope is handed to the image content so it can size itself from the cell's
  // constraints.
  BoxWithConstraints {
    ProductCellImageSwipe(
      handler = theme?.imageSwipeConfig,
      options = options,
      state = state,
      origin = origin,
      content = { ProductCellImageContent(theme, this@BoxWithConstraints) }
    )

    // Null entries in the configured corner-tag list are skipped, and each remaining tag goes to
    // cornerTagGate together with the product state.
    LocalConfig.current.infoConfig.cornerTagsV3.filterNotNull().forEach {
      cornerTagGate(cornerTagModifier(it.alignment), it, state)
    }

    // The wishlist button is pinned to the top-start corner at size 42, and its events go through
    // the same onAction callback.
    if (options.isAddToWishlistEnabled) {
      WishListButton(
        modifier = Modifier.align(Alignment.TopStart),
        state = state,
        size = 42,
        theme = theme,
        onAction = onAction
      )
    }

    // Every overlay tag gets the same top-end alignment, regardless of options.isTagsEnabled.
    state.imageOverlayTags.forEach { tagState ->
      TextLabel(
        modifier = Modifier.align(Alignment.TopEnd),
        text = tagState.label,
        theme = tagState.theme,
        uppercase = false
      )
    }
  }

}

@Composable
fun ProductCellListContent(
  theme: ProductCellTheme?,
  options: ProductCellOptions,
  state: ProductState,
  origin: ScreenOrigin,
  onAction: (ProductCellEvent) -> Unit
) {
  BoxWithConstraints {
    ProductCellImageSwipe(
      handler = theme?.imageSwipeConfig,
      options = options,
      state = state,
      origin = origin,
      content = { ProductCellImageContent(theme, this@BoxWithConstraints) }
    )

    // Only the first corner tag is shown in this layout.
    LocalConfig.current.infoConfig.cornerTagsV3.filterNotNull().take(1).forEach { tag ->
      Box(modifier = cornerTagModifier(tag.alignment)) {
        // Alignment is applied by the wrapping Box here, so the gate receives a plain Modifier.
        cornerTagGate(Modifier, tag, state)
      }
    }

    if (options.isTagsEnabled) {
      Row(modifier = Modifier.fillMaxWidth()) {
        state.imageOverlayTags.forEach { tagState ->
          TextLabel(text = tagState.label, theme = tagState.theme)
        }
      }
    }

    // The notify-me theme styles the label, and a tap emits NotifyMe carrying the current state.
    if (state.isOutOfStock) {
      TextLabel(
        text = stringResource(2131953454),
        theme = theme?.actions?.notifyMe,
        onClick = { onAction(ProductCellEvent.NotifyMe(state)) },
        uppercase = false
      )
    }
  }
}
