/*
 * Renders a product's purchase choices as a column of subscription and one-time options, ordered
 * by the configured layout and separated by dividers. SubscriptionSelectorSection holds the shared
 * state: the selected ProductState, two index holders and an optional replacement product for the
 * one-time option. It passes this state to SubscriptionSelector and renderSubscriptionOption,
 * which write back to it when the user picks something. Choices leave the composables only through
 * callbacks: onSelectedSellingPlan gets a plan id, or null for one-time, and
 * onUpdateSubscriptionSelectorAmount gets 1 for a one-time click and 2 for a chosen plan.
 */
package ai

import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.vlayout.SubscriptionLayout
import com.dorravex.model.vlayout.VSubscriptionSelector
import app.theme.ThemeLocals.LocalThemeConfig
import app.basket.formatter.CurrencyUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.modifiers.applyBackgroundColor
import app.ui.modifiers.padding
import app.ui.modifiers.padding as applyPadding

@Composable
private fun renderSubscriptionOption(
    theme: SubscriptionSelectorTheme,
    productState: ProductState,
    variation: ProductVariationState?,
    selection: MutableState<ProductState?>,
    oneTimeIndex: MutableIntState,
    attributes: VSubscriptionSelector,
    currencyUtils: CurrencyUtils,
    onSelectedSellingPlan: (String?) -> Unit,
    onUpdateSubscriptionSelectorAmount: (Int) -> Unit
) {
    // The option counts as selected when the shared selection equals this option's product state,
    // which is the value onClick writes, so a click marks it selected on the next recomposition.
    val isSelected = selection.value == productState
    // Title, description and action text are joined with single spaces, and trim removes the outer
    // spaces that empty parts leave behind.
    val optionText = listOf(
        attributes.getTitleForProductState(productState),
        attributes.getDescriptionForProductState(productState, variation, currencyUtils),
        attributes.oneTimePurchaseActionText
    ).joinToString(separator = " ").trim()
    // Each color pairs an attribute override with a theme fallback through
    // OverrideUtils.getOverrideColor, and isSelected chooses between the selected and unselected
    // pairs.
    val bgColor = if (isSelected) {
        OverrideUtils.getOverrideColor(attributes.selectionBackgroundColorOverride, theme.selectedBackgroundColor)
    } else {
        OverrideUtils.getOverrideColor(attributes.backgroundColorOverride, theme.backgroundColor)
    }
    val textColor = if (isSelected) {
        OverrideUtils.getOverrideColor(attributes.selectionTextColorOverride, theme.selectedTextColor)
    } else {
        OverrideUtils.getOverrideColor(attributes.textColorOverride, theme.unselectedTextColor)
    }
    // The border is drawn only when borders are enabled and this option is selected, and its
    // corners are square unless hasRoundedCorners is set.
    val hasBorder = attributes.enableBorders && isSelected
    val borderColor = OverrideUtils.getOverrideColor(attributes.selectionBorderColorOverride, theme.selectionBorderColor)
    val roundedCorners = attributes.hasRoundedCorners

    // The background is applied before the padding, so it covers the padded area, and the border
    // is added last. A click makes this product the selection, reports no selling plan (null) and
    // an amount of 1, and sets oneTimeIndex to 2.
    Button(
        modifier = Modifier
            .semanticsId(attributes.transformToHTMLAttribute(attributes.oneTimePurchaseActionText ?: "oneTime").label)
            .fillMaxWidth()
            .background(color = bgColor, shape = RoundedCornerShape(theme.cornerRadius))
            .padding(theme.padding)
            .then(
                if (hasBorder)
                    Modifier.border(
                        width = theme.selectionBorderWidth.dp,
                        color = borderColor,
                        shape = RoundedCornerShape(if (roundedCorners) theme.cornerRadius else 0.dp)
                    )
                else Modifier
            ),
        onClick = {
            selection.value = productState
            onSelectedSellingPlan(null)
            onUpdateSubscriptionSelectorAmount(1)
            oneTimeIndex.intValue = 2
        }
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The joined text goes through getOneTimeTitleText, and it is bold only while the
            // option is selected.
            StyledText(
                text = attributes.getOneTimeTitleText(optionText),
                textAlignment = TextAlign.Start,
                style = VennTypography.bodyMedium.copy(
                    color = textColor,
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                ),
                hypertextColor = textColor
            )
        }
    }
}

/**
 * Builds the subscription side: an optional variation picker, then a selling plan picker unless
 * plans are auto-selected.
 */
@Composable
private fun SubscriptionSelector(
    theme: SubscriptionSelectorTheme,
    productState: ProductState,
    variation: ProductVariationState,
    selection: MutableState<ProductState?>,
    index: MutableIntState,
    attributes: VSubscriptionSelector,
    onSelectedSellingPlan: (String?) -> Unit,
    onUpdateSubscriptionSelectorAmount: (Int) -> Unit
) {
    Column(
        modifier = Modifier.semanticsId(
            attributes.transformToHTMLAttribute(attributes.defaultSubscriptionActionText ?: "subscription").label
        ),
        verticalArrangement = Arrangement.spacedBy(theme.spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A picked variation forwards its sellingPlanId. A loaded group reports its
        // selectedOptionsCompleted as the amount, and nothing is reported when the group is null.
        if (attributes.showVariationSelector && variation != null) {
            ProductSubscriptionVariationSelector(
                productState = productState,
                variationState = variation,
                moduleAttributes = attributes,
                onVariationSelected = { v -> onSelectedSellingPlan(v?.sellingPlanId) },
                onGroupLoaded = { group ->
                    group?.let { onUpdateSubscriptionSelectorAmount(it.selectedOptionsCompleted) }
                }
            )
        }

        // With autoSelectSellingPlan on, no picker is shown. Choosing a plan mirrors the one-time
        // click: the index becomes 2, the plan id is reported, the product becomes the selection
        // and the amount is 2.
        if (!attributes.autoSelectSellingPlan) {
            ProductSellingPlanSelector(
                productState = productState,
                selectedOption = variation?.sellingPlanGroup?.selectedOption,
                moduleAttributes = attributes,
                onSellingPlanSelected = { plan ->
                    index.intValue = 2
                    onSelectedSellingPlan(plan.id)
                    selection.value = productState
                    onUpdateSubscriptionSelectorAmount(2)
                }
            )
        }
    }
}

/**
 * Insets the 1dp separator horizontally by the option padding, with 2dp above and below.
 */
@Composable
fun renderDivider(theme: SubscriptionSelectorTheme) {
    HorizontalDivider(
        modifier = Modifier
            .padding(horizontal = theme.subscriptionOption.padding, vertical = 2.dp)
            .fillMaxWidth(),
        color = theme.separatorColor,
        thickness = 1.dp
    )
}

@Composable
fun SubscriptionSelectorSection(
    moduleConfig: ModuleConfig,
    productState: ProductState?,
    variation: ProductVariationState?,
    currencyUtils: CurrencyUtils,
    onSelectedSellingPlan: (String?) -> Unit,
    onUpdateSubscriptionSelectorAmount: (Int) -> Unit,
    onGetOverriddenProductState: suspend (VSubscriptionSelector) -> ProductState?
) {
    val theme = LocalThemeConfig.current.subscriptionSelectorTheme ?: SubscriptionSelectorTheme()
    val attributes = moduleConfig.newAttributes as VSubscriptionSelector
    // Both indices start at 1, and a choice on the matching side sets them to 2.
    val subscriptionIndex = remember { mutableIntStateOf(1) }
    val oneTimeIndex = remember { mutableIntStateOf(1) }
    // The starting selection is read from attributes.selections once and kept across
    // recompositions.
    val selection = remember { mutableStateOf(attributes.selections) }
    val oneTimeState = remember { mutableStateOf<ProductState?>(null) }
    // This return sits after the remember calls, so the remembered state exists whether or not the
    // section is drawn. Nothing is drawn without a product that has subscription options and a
    // variation.
    if (productState == null || !productState.hasSubscriptionOptions || variation == null) return

    // Keyed on the remembered state holder, so it runs when the section enters composition. It
    // reports the variation's sellingPlanId if a selection exists, otherwise null.
    LaunchedEffect(selection) {
        val id = if (selection.value != null) variation.sellingPlanId else null
        onSelectedSellingPlan(id)
    }

    Column(
        modifier = Modifier
            .applyBackgroundColor(attributes.backgroundColor?.color, RectangleShape)
            .applyPadding(theme.externalPadding),
        verticalArrangement = Arrangement.spacedBy(theme.spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Subscription-only products show just the subscription block, with no layout order and no
        // dividers.
        if (productState.isSubscriptionOnly) {
            SubscriptionSelector(theme, productState, variation, selection, subscriptionIndex, attributes, onSelectedSellingPlan, onUpdateSubscriptionSelectorAmount)
        } else {
            val layout = attributes.layout
            // The layout order is followed. For example, [Subscription, OneTime] gives the
            // subscription block, then a divider, then the one-time button. A divider follows
            // every entry except the last (idx < lastIndex).
            layout.forEachIndexed { idx, option ->
                when (option) {
                    SubscriptionLayout.Subscription ->
                        SubscriptionSelector(theme, productState, variation, selection, subscriptionIndex, attributes, onSelectedSellingPlan, onUpdateSubscriptionSelectorAmount)
                    SubscriptionLayout.OneTime -> {
                        // With an override configured, the one-time option shows the product
                        // returned by onGetOverriddenProductState, using its first variation or
                        // null. Nothing is drawn there until that product arrives in oneTimeState.
                        if (!attributes.oneTimeProductOverride.isNullOrEmpty()) {
                            // Loads the product that replaces the current one for the one-time option
                            // Keyed on the attributes, so it loads once rather than on every recomposition.
                            LaunchedEffect(attributes) { oneTimeState.value = onGetOverriddenProductState(attributes) }
                            oneTimeState.value?.let { overriddenState ->
                                renderSubscriptionOption(theme, overriddenState, overriddenState.variations.firstOrNull(), selection, oneTimeIndex, attributes, currencyUtils, onSelectedSellingPlan, onUpdateSubscriptionSelectorAmount)
                            }
                        } else {
                            // Without an override, the one-time option uses the section's own
                            // product and current variation.
                            renderSubscriptionOption(theme, productState, variation, selection, oneTimeIndex, attributes, currencyUtils, onSelectedSellingPlan, onUpdateSubscriptionSelectorAmount)
                        }
                    }
                }
                if (idx < layout.lastIndex) renderDivider(theme)
            }
        }
    }
}
