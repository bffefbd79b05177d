/*
 * Renders the basket's summary bar in Compose. It stacks, top to bottom: an optional separator,
 * free-shipping progress, an image, the cart total in one of several layouts, loyalty points, a
 * basket message and the checkout button. renderBasketInfoBar reads config and themes from
 * composition locals and hands the free-shipping part to renderFreeShippingProgress. That function
 * compares the cart total with a per-currency threshold and passes a completion fraction to
 * renderProgressIndicator. None of the functions keep state of their own, so each recomposition
 * redraws the bar from the BasketState and theme it is given.
 */
package app.basket.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import app.basket.ViewState as BasketState
import app.basket.formatter.CurrencyUtils
import app.ui.helpers2.UiHelpers.parseColorOrDefault
import app.compose.screens.ThemedImage
import app.compose.screens.listSeparator
import app.compose.lambdas.ThemedComposable
import androidx.compose.material3.LinearProgressIndicator as loadingIndicator
import app.ui.locals.LocalConfig as LocalConfigProvider
import app.ui.locals.LocalInfoConfig
import app.theme.ThemeLocals.LocalThemeConfig
import app.ui.modifiers.padding as applyPadding
import app.ui.modifiers.conditional
import app.basket2.PaymentState
import app.helpers2.AppUtils.Companion.getOverrideString
import app.ui.modifiers.applyBackgroundColor
import app.style.toSpanStyle
import app.text.buildLabelledText
import app.theme.ThemeDefaults
import com.dorravex.model.config.CartTheme
import com.dorravex.model.config.OverrideStringKey
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.basket.BasketInfoBarTheme
import com.dorravex.model.theme.basket.ProgressIndicatorTheme
import com.dorravex.model.theme.basket.TotalStyle
import labels.LabelWithDefaults as renderLabel
import labels.renderSingleLabel
import java.math.BigDecimal
import java.util.Locale

/**
 * With a null theme, every theme-driven section is skipped. Only the default total row and, if the
 * basket has a points reward, the loyalty row are drawn.
 */
@Composable
fun renderBasketInfoBar(
    modifier: Modifier,
    currencyUtils: CurrencyUtils,
    basketState: BasketState,
    theme: BasketInfoBarTheme?,
    onCheckoutClicked: () -> Unit
) {
    val configProvider = LocalConfigProvider.current
    val themeConfig = LocalThemeConfig.current
    // The resolved Cart screen theme styles only the loyalty row. It must be a CartTheme or null,
    // because any other type makes the cast throw.
    val cartTheme = VennStyles.getTheme(
        themeConfig.cartTheme,
        configProvider.getInfoConfig(),
        ScreenConfigurations.Cart
    ).theme as CartTheme?

    val mainModifier = modifier.fillMaxWidth().applyBackgroundColor(theme?.backgroundColor, RectangleShape)
    Column(mainModifier, horizontalAlignment = Alignment.CenterHorizontally) {
        theme?.separator?.let { listSeparator(theme = it) }

        // Free-shipping progress is drawn only when the theme configures it.
        if (theme?.freeShippingProgressTheme != null)
            renderFreeShippingProgress(
                theme = theme,
                currencyUtils = currencyUtils,
                basketTotal = basketState.cartTotal
            )

        theme?.image?.url?.let { ThemedImage(url = it, imageTheme = theme.image) }

        // A configured subtitleTotal takes priority, and totalStyle is then ignored entirely.
        if (theme?.subtitleTotal != null) {
            Row(
                modifier = Modifier.fillMaxWidth().applyPadding(theme.padding),
                verticalAlignment = Alignment.Top
            ) {
                renderLabel(text = theme.subtitleTotal?.label?.text ?: "", labelTheme = theme.subtitleTotal?.label)
                Spacer(Modifier.weight(1f))
                Column(horizontalAlignment = Alignment.End) {
                    renderLabel(
                        text = currencyUtils.format(configProvider.getInfoConfig(), basketState.cartTotal, null),
                        labelTheme = theme.subtitleTotal?.total
                    )
                    renderLabel(text = theme.subtitleTotal?.subtitle?.text ?: "", labelTheme = theme.subtitleTotal?.subtitle)
                }
            }
            theme.subtitleTotal?.divider?.let { listSeparator(theme = it) }
        } else {
            when (theme?.totalStyle) {
                TotalStyle.SPACED -> {
                    // Item count and total in a single label
                    val totalString = stringResource(
                        if (basketState.cartItems.sumOf { it.cartInfo?.quantity ?: 0 } == 1) R.string.item_total else R.string.num_item_total,
                        basketState.cartItems.sumOf { it.cartInfo?.quantity ?: 0 },
                        currencyUtils.format(configProvider.getInfoConfig(), basketState.cartTotal, null)
                    )
                    // The `!!` cannot throw here, because this branch is reached only when theme
                    // is non-null. A missing or zero top padding on totalCost gives 16dp above and
                    // below the label, while any other value leaves only the 16dp bottom padding.
                    val noTopPadding = (theme!!.totalCost?.padding?.top ?: 0) == 0
                    renderLabel(
                        modifier = Modifier.applyPadding(theme.padding).fillMaxWidth()
                            .conditional(noTopPadding, { padding(vertical = 16.dp) }, { padding(bottom = 16.dp) }),
                        text = totalString,
                        labelTheme = theme.totalCost
                    )
                }
                TotalStyle.INLINE -> {
                    Row(
                        modifier = Modifier.applyPadding(theme!!.padding).fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // A configured CartSubtotal override string replaces the bundled subtotal
                        // text.
                        val totalString =
                            getOverrideString(LocalInfoConfig.current, OverrideStringKey.CartSubtotal)
                                ?: stringResource(R.string.basket_subtotal)
                        renderLabel(modifier = Modifier, text = totalString, labelTheme = theme.totalCost)
                        // The weighted spacer pushes the amount to the row's end edge.
                        Spacer(Modifier.weight(1f))
                        renderLabel(
                            modifier = Modifier,
                            text = currencyUtils.format(configProvider.getInfoConfig(), basketState.cartTotal, null),
                            labelTheme = theme.totalCost
                        )
                    }
                }
                else -> {
                    // The label's own top padding decides which spacing is applied to the row
                    val noTopPadding = (theme?.totalCost?.padding?.top ?: 0) == 0
                    // This default layout is also used when theme is null, so both labels then
                    // render with a null label theme.
                    Row(
                        modifier = Modifier.applyPadding(theme?.padding).fillMaxWidth()
                            .conditional(noTopPadding, { padding(vertical = 16.dp) }, { padding(bottom = 16.dp) }),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The "Total: " prefix and the amount sit directly next to each other and
                        // share the totalCost style.
                        renderLabel(
                            modifier = Modifier,
                            text = stringResource(R.string.basket_total) + ": ",
                            labelTheme = theme?.totalCost
                        )
                        renderLabel(
                            modifier = Modifier,
                            text = currencyUtils.format(configProvider.getInfoConfig(), basketState.cartTotal, null),
                            labelTheme = theme?.totalCost
                        )
                    }
                }
            }
        }
        basketState.loyalty?.pointsReward?.let { pointsReward ->
            Row(
                modifier = Modifier.fillMaxWidth().applyPadding(cartTheme?.loyaltyPoints?.padding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                renderLabel(text = cartTheme?.loyaltyPoints?.label?.text, labelTheme = cartTheme?.loyaltyPoints?.label)
                Spacer(Modifier.weight(1f))
                renderLabel(text = pointsReward.toDouble().let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() }, labelTheme = cartTheme?.loyaltyPoints?.value)
            }
        }
        // Basket messages appear only when a theme exists, because both branches take their
        // padding from it.
        if (theme != null) {
            // The theme's own message wins over the one from the info config
            if (theme.basketMessage?.text?.isNotEmpty() == true) {
                renderBasketMessage(
                    Modifier.applyPadding(theme.padding).fillMaxWidth(),
                    theme.basketMessage,
                    theme.basketMessage?.text,
                    null
                )
            } else if (!configProvider.getInfoConfig().basketMessage.isNullOrEmpty()) {
                // The info-config message has no theme of its own, so it uses the default subtitle
                // theme.
                renderBasketMessage(
                    Modifier.applyPadding(theme.padding).fillMaxWidth(),
                    ThemeDefaults.subtitleTheme,
                    configProvider.getInfoConfig().basketMessage,
                    null
                )
            }
        }

        // Button
        AnimatedVisibility(visible = (basketState.paymentState == PaymentState.IDLE)) {
            // The checkout button shows only while payment is IDLE, and tapping it calls
            // onCheckoutClicked.
            theme?.buttons?.ThemedComposable { onCheckoutClicked() }
        }
        // During PROCESSING the disabled buttons replace the enabled ones, but only if enabled
        // buttons are configured. In any other payment state neither is shown.
        AnimatedVisibility(visible = (basketState.paymentState == PaymentState.PROCESSING) && (theme?.buttons != null)) {
            theme?.disabledButtons?.ThemedComposable()
        }
    }
}

/**
 * Chooses the track and bar colors and draws the bar. Each color falls back to the same given
 * default value through parseColorOrDefault.
 */
@Composable
fun renderProgressIndicator(modifier: Modifier = Modifier, theme: ProgressIndicatorTheme, progress: Float) {
    val backgroundColor = Color(parseColorOrDefault(-16777216, theme.backgroundColor?.color))
    // A progress of 1 or more switches to the completed color, or to the normal progress color if
    // no completed color is set.
    val progressColor = if (progress < 1f) {
        // Regular color
        Color(parseColorOrDefault(-16777216, theme.progressColor?.color))
    } else {
        // Use completed color when 100%
        Color(parseColorOrDefault(-16777216, theme.completedProgressColor?.color ?: theme.progressColor?.color))
    }
    loadingIndicator(progress, modifier, progressColor, backgroundColor)
}

/**
 * The threshold is read from freeShippingInfo prices for the current currency code, and a missing
 * entry counts as 0. With a threshold of 50 and a total of 30, min is 20, so the not-earned label
 * shows 20 and the bar shows (50 − 20) / 50 = 0.4. With a threshold of 0, any positive total gives
 * a negative min, so the earned label and a full bar are shown.
 */
@Composable
fun renderFreeShippingProgress(
    modifier: Modifier = Modifier,
    theme: BasketInfoBarTheme,
    currencyUtils: CurrencyUtils,
    basketTotal: BigDecimal
) {
    val freeShippingProgress = theme.freeShippingProgressTheme
    val threshold =
        LocalConfigProvider.current.getInfoConfig().freeShippingInfo?.prices?.get(currencyUtils.currencyCode(LocalConfigProvider.current.getInfoConfig()))
            ?: 0f
    // Amount still missing for free shipping; negative once the threshold is passed
    val min = threshold - basketTotal.toFloat()

    val mainModifier = modifier.fillMaxWidth().applyBackgroundColor(freeShippingProgress?.backgroundColor, RectangleShape)
    Column(mainModifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // Only a strictly negative min counts as earned. When the total exactly equals the
            // threshold, min is 0, so the not-earned label shows a zero amount while the bar is
            // already full.
            val labelText: AnnotatedString? = if (min < 0) {
                // A null earnedLabel produces no text at all. The text is upper-cased with the
                // default locale only when its style asks for capitalisation.
                freeShippingProgress?.earnedLabel?.let { earnedLabel ->
                    val value = earnedLabel.text ?: ""
                    buildAnnotatedString {
                        withStyle(earnedLabel.textStyle.toSpanStyle()) {
                            append(if (earnedLabel.textStyle.capitalise) value.uppercase(Locale.getDefault()) else value)
                        }
                    }
                }
            } else {
                // The formatted missing amount is first inserted into notEarnedValueLabel's text,
                // and that result is then inserted into notEarnedLabel's text. If the value label
                // has no text, an empty string is inserted instead. Going through min.toString()
                // gives the BigDecimal the float's short decimal form rather than its exact binary
                // value.
                freeShippingProgress?.notEarnedLabel?.text?.buildLabelledText(
                    arrayOf(
                        freeShippingProgress.notEarnedValueLabel?.text?.buildLabelledText(
                            arrayOf(
                                AnnotatedString(
                                    currencyUtils.format(LocalConfigProvider.current.getInfoConfig(), BigDecimal(min.toString()), null)
                                )
                            ),
                            listOf(freeShippingProgress.notEarnedValueLabel!!)
                        ) ?: AnnotatedString("")
                    ),
                    listOf(freeShippingProgress.notEarnedLabel)
                )
            }
            // The label theme follows the same min < 0 rule as the label text, so text and style
            // always match.
            val labelTheme = if (min < 0) freeShippingProgress?.earnedLabel else freeShippingProgress?.notEarnedLabel
            if (labelText != null) {
                renderSingleLabel(text = labelText, labelTheme = labelTheme)
            }
        }
        Row(
            modifier.fillMaxWidth().applyPadding(Padding(0, 16, 0, 16)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            freeShippingProgress?.image?.let {
                ThemedImage(
                    modifier = modifier.conditional(it.width == null && it.height == null, null, { wrapContentSize() }),
                    url = it.url,
                    imageTheme = it
                )
            }

            freeShippingProgress?.progressIndicator?.let {
                // Any min of 0 or less yields a full bar. Otherwise the fraction is the paid share
                // of the threshold, which stays below 1.
                renderProgressIndicator(
                    Modifier.applyPadding(Padding(top = 8, bottom = 8)).fillMaxWidth(),
                    it,
                    if (min <= 0) 1F else (threshold - min) / threshold
                )
            }
        }
    }
}
