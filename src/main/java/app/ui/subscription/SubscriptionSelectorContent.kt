/*
 * Builds the two option rows of a subscription selector. Each row is returned as a composable
 * lambda instead of being drawn directly, so the caller decides where to invoke it during
 * composition. Both rows share one layout: a 24 dp check circle colored from the shared
 * selectionState, a title with prices, a themed divider, then dropdowns and an optional
 * disclaimer. The subscription row takes its prices from a selling plan's price adjustment, while
 * the one-time row uses the variation's price and original price. The caller owns the selection
 * and quantity MutableStates; these lambdas only read them and report dropdown choices through the
 * callbacks.
 */
package app.ui.subscription

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.helpers2.AppUtils
import app.basket.formatter.CurrencyUtils
import labels.LabelContent
import app.ui.locals.LocalConfig as LocalCurrencyConfig
import app.ui.locals.LocalInfoConfig
import app.ui.modifiers.padding as themePadding
import app.ui.product.QuantityDropdown
import app.ui.product.SellingPlanDropdown
import app.ui.helpers2.UiHelpers.parseColorOrDefault as parseColor
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.subscription.SubscriptionBackground
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.vlayout.Selections
import com.dorravex.model.vlayout.VSubscriptionSelector
import app.product.mapping.discountPercentage
import java.math.BigDecimal

/**
 * selectionState.value is read inside the returned lambda, so the circle recolors on recomposition
 * whenever the caller changes the selection. A null state still reaches SellingPlanDropdown but
 * hides the quantity dropdown.
 */
internal fun subscribeAndSaveContent(
    background: SubscriptionBackground,
    theme: SubscriptionSelectorTheme,
    selectionState: MutableState<Selections>,
    stateVariation: ProductVariationState,
    selector: VSubscriptionSelector,
    state: ProductState?,
    onDropdownSelected: (Int) -> Unit,
    quantityState: MutableState<Int>,
    onQuantitySelected: (Int) -> Unit,
): @Composable () -> Unit = {
    Column(modifier = Modifier.themePadding(background.padding)) {
        Row(verticalAlignment = Alignment.Top) {
            Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center) {
                // Width falls back to 2 only when the check-circle theme or its border is absent,
                // and the value is always applied as dp.
                val borderWidth = background.checkCircleTheme?.border?.width ?: 2
                // There are three cases. An unselected row is gray whatever the theme says. A
                // selected row with no check-circle theme is blue. A selected row with a theme
                // parses the border color.
                val borderColor = if (selectionState.value != Selections.SUBSCRIPTION) {
                    Color.Gray
                } else if (background.checkCircleTheme == null) {
                    Color.Blue
                } else {
                    // Falls back to opaque black when the configured color is missing
                    Color(parseColor(-16777216, background.checkCircleTheme?.border?.color))
                }
                // This follows the border logic but uses the theme's fill color, and an unselected
                // icon is cyan rather than gray, so the check icon is recolored, never hidden.
                val tint = if (selectionState.value == Selections.SUBSCRIPTION) {
                    if (background.checkCircleTheme == null) {
                        Color.Blue
                    } else {
                        Color(parseColor(-16777216, background.checkCircleTheme?.color))
                    }
                } else {
                    Color.Cyan
                }
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp).border(borderWidth.dp, borderColor, CircleShape),
                    tint = tint,
                )
            }
            // ctx is null when neither the selected plan nor the first selling plan has a price
            // adjustment. The row then shows no badge, an empty price label and no compare-at
            // label.
            Column {
                // Uses the selected plan's adjustment, else the first selling plan's
                val ctx = stateVariation.selectedSellingPlan?.priceAdjustments?.firstOrNull()
                    ?: stateVariation.sellingPlans.firstOrNull()?.priceAdjustments?.firstOrNull()

                Row(verticalAlignment = Alignment.Top) {
                    LabelContent(modifier = Modifier, maxLines = 1, text = "Subscribe & Save", theme = theme.title)
                    Spacer(Modifier.weight(1f))

                    // BigDecimal is built from the amount's string form, so it carries the printed
                    // digits of the value.
                    val sOriginal = ctx?.price?.amount?.let { BigDecimal(it.toString()) }
                    sOriginal?.let { orig ->
                        val sOld = ctx?.compareAtPrice?.amount?.let { BigDecimal(it.toString()) }
                        sOld?.let { old ->
                            if (discountPercentage(orig, old) != 0) {
                                LabelContent(
                                    modifier = Modifier,
                                    text = "Save ${discountPercentage(orig, old)}%",
                                    theme = theme.discountBadge
                                )
                            }
                        }
                    }
                }

                // The subtitle text comes from the subtitle theme itself, and a null text gives an
                // empty label rather than hiding it.
                theme.subtitle?.let { s ->
                    LabelContent(modifier = Modifier, text = s.text.orEmpty(), theme = s)
                }

                // Price
                Row(verticalAlignment = Alignment.Top) {
                    // Formatted with the currency config read from composition and the price's own
                    // currency code.
                    val n = ctx?.price?.amount?.let { BigDecimal(it.toString()) }?.let { amount ->
                        AppUtils.formatPrice(amount, LocalCurrencyConfig.current, ctx?.price?.currencyCode)
                    }
                    LabelContent(modifier = Modifier, text = n.orEmpty(), theme = theme.discountedPrice)

                    // The compare-at label appears only when its amount differs from the price
                    // amount. If compare-at is missing but a price exists, the condition holds and
                    // the label is empty.
                    if (ctx?.compareAtPrice?.amount != ctx?.price?.amount) {
                        val old = ctx?.compareAtPrice?.amount?.let { BigDecimal(it.toString()) }?.let { amount ->
                            AppUtils.formatPrice(
                                amount,
                                LocalCurrencyConfig.current,
                                ctx?.compareAtPrice?.currencyCode
                            )
                        }
                        LabelContent(
                            modifier = Modifier,
                            text = old.orEmpty(),
                            // Compare-at price is shown struck through
                            theme = theme.compareAtPrice?.let {
                                // copy keeps every other text style field and overrides only the
                                // decoration. A null compareAtPrice theme passes null through to
                                // LabelContent.
                                it.copy(textStyle = it.textStyle.copy(textDecoration = VennTextDecoration.Strikethrough))
                            }
                        )
                    }
                }
            }
        }

        // Color, padding and thickness all come from separatorTheme, and the width is applied as
        // dp.
        Divider(
            modifier = Modifier.fillMaxWidth().themePadding(background.separatorTheme.padding),
            color = Color(parseColor(-16777216, background.separatorTheme.color)),
            thickness = background.separatorTheme.width.dp,
        )

        // The 24 dp start padding lines the dropdowns up with the text column beside the 24 dp
        // check circle.
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Frequency
            if (selector.subscriptionOptions?.frequency == true) {
                // With both frequency and quantity enabled, weights 7 and 3 split the row 70/30.
                Column(modifier = Modifier.weight(7f).fillMaxWidth()) {
                    if (background.subscriptionDropdown != null) {
                        SellingPlanDropdown(
                            state,
                            stateVariation,
                            theme,
                            background.subscriptionDropdown,
                            onDropdownSelected
                        )
                    } else {
                        SellingPlanDropdown(state, stateVariation, theme, null, onDropdownSelected)
                    }
                }
            }

            // Quantity
            if (selector.subscriptionOptions?.quantity == true) {
                Column(modifier = Modifier.weight(3f).fillMaxWidth()) {
                    // The checks run in order. A theme-level quantity dropdown wins and passes
                    // null as the dropdown theme; otherwise the background's dropdown theme is
                    // passed. With neither, or with a null state, the column stays empty.
                    if (theme.subscriptionsQuantityDropdown != null && state != null) {
                        QuantityDropdown(state, stateVariation, theme, quantityState, null, onQuantitySelected)
                    } else if (background.subscriptionsQuantityDropdown != null && state != null) {
                        QuantityDropdown(
                            state,
                            stateVariation,
                            theme,
                            quantityState,
                            background.subscriptionsQuantityDropdown,
                            onQuantitySelected
                        )
                    }
                }
            }
        }

        // The style comes from the theme, but the text comes from selector.disclaimerText, unlike
        // the one-time row, which uses the theme's own text.
        theme.disclaimerSubscribe?.let { d ->
            Box(modifier = Modifier.padding(start = 24.dp)) {
                LabelContent(modifier = Modifier.fillMaxWidth(), text = selector.disclaimerText.orEmpty(), theme = d)
            }
        }
    }
}

/**
 * state is non-null here, unlike in the subscription row. Prices are formatted through
 * locale.format with LocalInfoConfig rather than AppUtils.formatPrice.
 */
internal fun oneTimePurchaseContent(
    background: SubscriptionBackground,
    selectionState: MutableState<Selections>,
    theme: SubscriptionSelectorTheme,
    stateVariation: ProductVariationState,
    locale: CurrencyUtils,
    state: ProductState,
    selector: VSubscriptionSelector,
    quantityState: MutableState<Int>,
    onQuantitySelected: (Int) -> Unit,
): @Composable () -> Unit = {
    Column(modifier = Modifier.themePadding(background.padding)) {
        Row(verticalAlignment = Alignment.Top) {
            Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center) {
                val borderWidth = background.checkCircleTheme?.border?.width ?: 2
                // This is the same three-way coloring as the subscription circle, keyed on ONETIME
                // instead of SUBSCRIPTION.
                val borderColor = if (selectionState.value != Selections.ONETIME) {
                    Color.Gray
                } else if (background.checkCircleTheme == null) {
                    Color.Blue
                } else {
                    Color(parseColor(-16777216, background.checkCircleTheme?.border?.color))
                }
                val tint = if (selectionState.value == Selections.ONETIME) {
                    if (background.checkCircleTheme == null) {
                        Color.Blue
                    } else {
                        Color(parseColor(-16777216, background.checkCircleTheme?.color))
                    }
                } else {
                    Color.Cyan
                }
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp).border(borderWidth.dp, borderColor, CircleShape),
                    tint = tint,
                )
            }
            Column {
                Row(verticalAlignment = Alignment.Top) {
                    LabelContent(
                        modifier = Modifier.fillMaxWidth(),
                        text = "One time purchase",
                        theme = theme.title
                    )
                    Spacer(Modifier.weight(1f))
                }
                // Price
                Row(horizontalArrangement = Arrangement.Center) {
                    // Converted via its string form, like the subscription amounts.
                    val p = BigDecimal(stateVariation.price.toString())
                    // The style switches to discountedPrice when the product's current price is
                    // flagged as discounted, otherwise regularPrice.
                    LabelContent(
                        text = locale.format(LocalInfoConfig.current, p, null),
                        theme = if (state.currentPrice.isDiscounted) theme.discountedPrice else theme.regularPrice
                    )

                    // For example, an original price of 20.0 and a price of 15.0 differ by 5.0, so
                    // both labels show. Equal values hide the second label.
                    if (stateVariation.originalPrice - stateVariation.price != 0.0) {
                        val old = BigDecimal(stateVariation.originalPrice.toString())
                        LabelContent(
                            text = locale.format(LocalInfoConfig.current, old, null),
                            // Compare-at price is shown struck through
                            theme = theme.compareAtPrice?.let {
                                it.copy(textStyle = it.textStyle.copy(textDecoration = VennTextDecoration.Strikethrough))
                            }
                        )
                    }
                }
            }
        }

        Box(modifier = Modifier.padding(start = 24.dp)) {
            // Because of != false, a missing oneTimePruchaseOptions or a missing quantity flag
            // still shows the divider, dropdown and disclaimer. Only an explicit false hides all
            // three.
            if (selector.oneTimePruchaseOptions?.quantity != false) {
                Divider(
                    modifier = Modifier.fillMaxWidth().themePadding(background.separatorTheme.padding),
                    color = Color(parseColor(-16777216, background.separatorTheme.color)),
                    thickness = background.separatorTheme.width.dp,
                )

                // Quantity
                theme.quantityDropdown?.let {
                    // A theme-level quantityDropdown takes precedence and passes null. The elvis
                    // branch runs only when it is absent and passes background.quantityDropdown.
                    QuantityDropdown(state, stateVariation, theme, quantityState, null, onQuantitySelected)
                } ?: QuantityDropdown(
                    state,
                    stateVariation,
                    theme,
                    quantityState,
                    background.quantityDropdown,
                    onQuantitySelected
                )

                // Unlike the subscription disclaimer, this text comes from the disclaimer theme's
                // own text.
                theme.disclaimerOneTime?.let { d ->
                    Box(modifier = Modifier.padding(start = 24.dp)) {
                        LabelContent(modifier = Modifier.fillMaxWidth(), text = d.text.orEmpty(), theme = d)
                    }
                }
            }
        }
    }
}
