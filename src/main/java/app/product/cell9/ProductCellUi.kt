/*
 * Builds the action area of a product cell: a quantity stepper, an add-to-basket button and a
 * wishlist button, plus a layout that wraps the cell mask. ProductCellActions stacks these
 * controls in a column and ActionRow lays them out in a row. Both read the same ProductState and
 * option flags and draw only the controls the flags enable. Every tap passes the state, or a new
 * quantity, back through a callback, so the caller decides what changes. Nothing is stored here;
 * each recomposition rebuilds the controls from the inputs.
 */
@file:JvmName("ProductCellUi")

package app.product.cell9

import androidx.compose.ui.layout.ContentScale as j_2
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.helpers.AppHelpers.Companion.QuickAddButton as ProductQuickAdd
import app.ui.border.applyBorderStyle as themedBorder
import app.ui.modifiers.noRippleClickable as clickableAction
import com.dorravex.model.api.cart.CartLineItemGiftDetails
import com.dorravex.model.api.cart.GiftDetailsQuantityPicker
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellQuantityPicker
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import defaults.defaultQuantityPicker
import labels.LabelWithDefaults as ThemedLabel
import app.ui.modifiers.padding as themedPadding
import wishlist.ProductCellWishlist

@Composable
fun ProductCellActions(
  modifier: Modifier,
  state: ProductState,
  options: ProductCellOptions,
  theme: ProductCellTheme?,
  enabled: Boolean,
  onQuantityUpdated: (state: ProductState, quantity: Int) -> Unit,
  onAddToWishlistClicked: (state: ProductState) -> Unit,
  onAddToBasketClicked: (state: ProductState) -> Unit,
  onNumberPickerClicked: (state: ProductState) -> Unit,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.End,
  ) {
    // The picker needs a cart line as well as the flag, so an item not yet in the cart shows no
    // stepper even when the picker is enabled.
    if (options.isQuantityPickerEnabled && state.cartInfo != null) {
      QuantityPicker(
        state = state,
        theme = theme,
        onQuantityUpdated = onQuantityUpdated,
        onNumberPickerClicked = onNumberPickerClicked,
      )
    }
    if (options.isAddToBasketEnabled) {
      IconButton(
        onClick = { onAddToBasketClicked(state) },
      ) {
        Text(
          modifier = Modifier.fillMaxWidth(),
          text = "Add to basket",
        )
      }
    }
    if (options.isAddToWishlistEnabled) {
      // The weighted spacer takes the column's leftover height, which pushes the wishlist button
      // below the picker and basket button.
      Spacer(Modifier.weight(1f))
      IconButton(
        onClick = { onAddToWishlistClicked(state) },
      ) {
        WishlistIcon(enabled, state, theme)
      }
    }
  }
}

@Composable
fun ProductCellLayout(
  maskModifier: Modifier = Modifier,
  badgeModifier: Modifier = Modifier,
  actionsModifier: Modifier = Modifier,
  contentScale: j_2,
  contentAlignment: Alignment,
  theme: ProductCellTheme?,
  state: ProductState,
  screenOrigin: ScreenOrigin,
  options: ProductCellOptions,
  actionsLambda: @Composable () -> Unit = {},
) {
  Box(
    modifier = maskModifier,
    contentAlignment = contentAlignment,
  ) {
    // The mask receives badgeModifier rather than maskModifier and renders actionsLambda as its
    // content, so callers place actions through that slot.
    ProductCellMask(
      modifier = badgeModifier,
      state = state,
      options = options,
      screenOrigin = screenOrigin,
      theme = theme,
      contentScale = contentScale,
      contentLambda = actionsLambda,
    )
  }
}

@Composable
fun QuantityPicker(
  modifier: Modifier = Modifier,
  state: ProductState,
  theme: ProductCellTheme?,
  onQuantityUpdated: (state: ProductState, quantity: Int) -> Unit,
  onNumberPickerClicked: (state: ProductState) -> Unit,
) {
  // When called from ProductCellActions, cartInfo is always set, so the fallback of 1 only applies
  // to other callers.
  val qty = state.cartInfo?.quantity ?: 1
  val cellTheme: ProductCellQuantityPicker = theme?.quantityPicker ?: defaultQuantityPicker
  val cartInfo = state.cartInfo
  val giftDetails: CartLineItemGiftDetails? = cartInfo?.giftDetails
  val pickerOptions: GiftDetailsQuantityPicker? = giftDetails?.quantityPicker

  // Gift lines may ask for the picker to be hidden.
  val shouldHide: Boolean = when {
    // The picker is hidden only when cartInfo, giftDetails and quantityPicker are all present and
    // hide is exactly true; a null hide or any missing link keeps it visible.
    cartInfo != null && giftDetails != null && pickerOptions != null -> {
      pickerOptions.hide == true
    }
    else -> false
  }

  if (!shouldHide) {
    val qtyModifier = modifier.themedBorder(cellTheme.borderStyle)

    Row(
      modifier = qtyModifier,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      val minusLabel = theme?.quantityPicker?.minus ?: cellTheme.minus
      // The minus and plus paddings come only from the passed theme and are null without one,
      // while the quantity padding reads cellTheme and so can fall back to defaultQuantityPicker.
      val minusPadding = theme?.quantityPicker?.minus?.padding
      // The new quantity is not clamped here: with qty 1, a tap on minus sends 0, and with qty 5,
      // a tap on plus sends 6.
      ThemedLabel(
        modifier = Modifier.themedPadding(minusPadding),
        text = "-",
        theme = minusLabel,
        onClick = { onQuantityUpdated(state, qty - 1) }
      )
      val qtyLabel = theme?.quantityPicker?.quantity ?: cellTheme.quantity
      ThemedLabel(
        modifier = Modifier
          .themedPadding(cellTheme.quantity?.padding)
          .clickableAction {
            // Tapping the number leaves the count unchanged and only hands the state to
            // onNumberPickerClicked.
            onNumberPickerClicked(state)
          },
        text = "$qty",
        theme = qtyLabel,
      )
      val plusLabel = theme?.quantityPicker?.plus ?: cellTheme.plus
      ThemedLabel(
        modifier = Modifier.themedPadding(theme?.quantityPicker?.plus?.padding),
        text = "+",
        theme = plusLabel,
        onClick = { onQuantityUpdated(state, qty + 1) }
      )
    }
  }
}

@Composable
fun ActionRow(
  modifier: Modifier,
  state: ProductState,
  options: ProductCellOptions,
  enabled: Boolean,
  theme: ProductCellTheme?,
  onAddToWishlistClicked: (state: ProductState) -> Unit,
  onAddToBasketClicked: (state: ProductState) -> Unit,
) {
  // Unlike ProductCellActions, this row has no quantity stepper and uses ProductQuickAdd and
  // ProductCellWishlist for its two controls.
  Row(
    modifier = modifier,
  ) {
    if (options.isAddToBasketEnabled) {
      ProductQuickAdd(
        null, state, 32, theme,
        onAddToBasketClicked,
        currentComposer, 0, 5,
      )
    }
    // The spacer is always added, so the basket control stays at the left and a lone wishlist
    // control still sits at the right end.
    Spacer(Modifier.weight(1f))
    if (options.isAddToWishlistEnabled) {
      ProductCellWishlist(
        state = state,
        enabled = enabled,
        theme = theme,
        onAddToWishlistClicked = onAddToWishlistClicked,
      )
    }
  }
}
