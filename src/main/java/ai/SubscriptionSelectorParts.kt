/*
 * The pieces BannerRenderKt's subscription selector draws with, worked out from that file (the only
 * caller): the theme values it reads under its own names (mapped onto SubscriptionSelectorTheme's
 * selected/unselected option cards and labels), the attribute helpers of VSubscriptionSelector, the
 * selling plan group of a variation, the variation and selling plan pickers, the option text and
 * the id modifier. Which theme value stands behind each name is our reading; see the notes.
 */
package ai

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.basket.formatter.CurrencyUtils
import app.ui.helpers2.UiHelpers
import app.ui.locals.AppLocals
import java.math.BigDecimal
import com.dorravex.model.api.product.SellingPlan
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.vlayout.VSubscriptionSelector

/** Config colours with an attribute override in front of the theme's own value. */
object OverrideUtils {
    /**
     * The override colour when it parses, else the theme colour, else Color.Unspecified (a
     * background then draws nothing and a text keeps its style's colour).
     */
    fun getOverrideColor(override: String?, themeColor: String?): Color =
        parse(override) ?: parse(themeColor) ?: Color.Unspecified

    private fun parse(color: String?): Color? {
        if (color.isNullOrEmpty()) return null
        return try {
            Color(android.graphics.Color.parseColor(color))
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}

// Theme values under the names the selector reads them by: the one-time option card takes the
// selected card's look when selected and the unselected card's otherwise.
val SubscriptionSelectorTheme.selectedBackgroundColor: String? get() = selectedOption.backgroundColor
val SubscriptionSelectorTheme.backgroundColor: String? get() = unselectedOption.backgroundColor
val SubscriptionSelectorTheme.selectedTextColor: String? get() = title?.textStyle?.textColor
val SubscriptionSelectorTheme.unselectedTextColor: String? get() = (subtitle ?: title)?.textStyle?.textColor
val SubscriptionSelectorTheme.selectionBorderColor: String? get() = selectedOption.borderStyle?.color
val SubscriptionSelectorTheme.selectionBorderWidth: Int get() = selectedOption.borderStyle?.width ?: 0
val SubscriptionSelectorTheme.cornerRadius: Dp get() = (selectedOption.borderStyle?.cornerRadius ?: 0).dp
val SubscriptionSelectorTheme.separatorColor: Color get() = Color(UiHelpers.parseColorOrDefault(android.graphics.Color.BLACK, dividerTint))
val SubscriptionSelectorTheme.externalPadding: Padding? get() = padding

/** The option cards' inset as the divider uses it: the unselected card's left padding. */
class SubscriptionOptionInsets(val padding: Dp)

val SubscriptionSelectorTheme.subscriptionOption: SubscriptionOptionInsets
    get() = SubscriptionOptionInsets((unselectedOption.padding?.left ?: 0).dp)

/** Spacing given in the theme as a plain number of dp. */
fun Arrangement.spacedBy(space: Float): Arrangement.HorizontalOrVertical = spacedBy(space.dp)

/** A text turned into an id usable as an HTML attribute (lower case, runs of other characters as '-'). */
class HtmlAttribute(val label: String)

fun VSubscriptionSelector.transformToHTMLAttribute(text: String): HtmlAttribute =
    HtmlAttribute(text.trim().lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-'))

/** Tags the element with [id] in its semantics (the id UI automation finds it by). */
fun Modifier.semanticsId(id: String): Modifier = semantics { testTag = id }

/**
 * The one-time option's title: the replacing product's name when the option shows another product,
 * else empty (the option text joins it with the description and trims it away).
 */
@Suppress("UNUSED_PARAMETER")
fun VSubscriptionSelector.getTitleForProductState(productState: ProductState): String =
    if (oneTimeProductOverride.isNullOrEmpty()) "" else productState.productName

/**
 * The one-time option's description: the chosen variation's price (its price in the shown currency,
 * else its own), formatted by [currencyUtils]; without a variation, the product's price as the
 * product state formats it.
 */
fun VSubscriptionSelector.getDescriptionForProductState(
    productState: ProductState,
    variation: ProductVariationState?,
    currencyUtils: CurrencyUtils,
): String {
    if (variation == null) return productState.currentPrice.originalPrice
    val infoConfig = AppLocals.config.infoConfig
    val currency = currencyUtils.getCurrencyCode(infoConfig)
    val price = variation.prices.firstOrNull { it.currencyCode == currency }?.amount ?: variation.price
    return currencyUtils.formatPrice(infoConfig, BigDecimal(price.toString()), currency)
}

/** The one-time option's text, or the configured one-time texts when it came out empty. */
fun VSubscriptionSelector.getOneTimeTitleText(optionText: String): String =
    optionText.ifEmpty { oneTimePurchaseActionText ?: unselectedDescription }

/** No option is selected before the user picks one. */
@Suppress("UnusedReceiverParameter")
val VSubscriptionSelector.selections: ProductState? get() = null

/**
 * A variation's selling plans as the selector offers them: the plan chosen on the variation, and
 * how many of the two choices (variation, plan) are made.
 */
class SellingPlanGroupState(val plans: List<SellingPlan>, val selectedOption: SellingPlan?) {
    val selectedOptionsCompleted: Int get() = if (selectedOption != null) 2 else 1
}

val ProductVariationState.sellingPlanGroup: SellingPlanGroupState
    get() = SellingPlanGroupState(sellingPlans, selectedSellingPlan)

/** The plan chosen on the variation, else its first plan. */
val ProductVariationState.sellingPlanId: String?
    get() = selectedSellingPlan?.id ?: sellingPlans.firstOrNull()?.id

/** The text styles of the selector (Material's defaults). */
object VennTypography {
    val bodyMedium: TextStyle get() = Typography().bodyMedium
}

/** [text] read as HTML (links in [hypertextColor]) in [style], aligned by [textAlignment]. */
@Composable
fun StyledText(text: String, textAlignment: TextAlign, style: TextStyle, hypertextColor: Color) {
    Text(
        text = AnnotatedString.fromHtml(text, linkStyles = TextLinkStyles(style = SpanStyle(color = hypertextColor))),
        modifier = Modifier.fillMaxWidth(),
        textAlign = textAlignment,
        style = style,
    )
}

/**
 * The product's variations, one row each (the picked one in bold); a tap reports the variation.
 * The picked variation's selling plan group is reported whenever it changes.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProductSubscriptionVariationSelector(
    productState: ProductState,
    variationState: ProductVariationState?,
    moduleAttributes: VSubscriptionSelector,
    onVariationSelected: (ProductVariationState?) -> Unit,
    onGroupLoaded: (SellingPlanGroupState?) -> Unit,
) {
    LaunchedEffect(variationState) { onGroupLoaded(variationState?.sellingPlanGroup) }
    Column(Modifier.fillMaxWidth()) {
        productState.variations.forEach { variation ->
            Text(
                text = variation.name,
                modifier = Modifier.fillMaxWidth().clickable { onVariationSelected(variation) }.padding(vertical = 4.dp),
                fontWeight = if (variation.id == variationState?.id) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}

/**
 * The selling plans of the product's variations, one row each (as the variation picker above
 * lists its variations): the chosen plan is bold, and a tapped plan is reported. Nothing is drawn
 * without plans.
 */
@Composable
fun ProductSellingPlanSelector(
    productState: ProductState,
    selectedOption: SellingPlan?,
    moduleAttributes: VSubscriptionSelector,
    onSellingPlanSelected: (SellingPlan) -> Unit,
) {
    val plans = productState.variations.flatMap { it.sellingPlans }.distinctBy { it.id }
    if (plans.isEmpty()) return
    Column(Modifier.fillMaxWidth()) {
        plans.forEach { plan ->
            Text(
                text = plan.name.orEmpty(),
                modifier = Modifier.fillMaxWidth().clickable { onSellingPlanSelected(plan) }.padding(vertical = 4.dp),
                fontWeight = if (plan.id == selectedOption?.id) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}
