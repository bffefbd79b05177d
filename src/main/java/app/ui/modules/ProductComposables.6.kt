/*
 * Renders a configurable text box module: a full-width box with an optional background image,
 * behind a row that holds one text label and, optionally, product and share buttons. The label
 * text comes from the first content source set on the module's VTextBox attributes. Those sources
 * are literal body text, a product attribute, a product or variant metafield, a product label, or
 * a customer or loyalty value. The text is then turned into plain text from HTML, or wrapped with
 * a prefix and suffix, before it is drawn. Clicks on the link, wishlist and share controls are
 * passed to the caller's callbacks and are not handled here.
 */
package app.ui.modules

import alignment.toHorizontalArrangement
import android.text.Html
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.config.InfoConfigProvider as AppConfigProvider
import app.ui.modifiers.applyBackgroundColor
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.extension.toLabelAlignment
import com.dorravex.model.shared.ModuleSourceType
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.ContentType
import com.dorravex.model.vlayout.CustomerAttribute
import com.dorravex.model.vlayout.TextBoxProductAttribute
import com.dorravex.model.vlayout.VTextBox
import com.dorravex.resources.R
import app.compose.screens.ThemedImage
import java.util.Locale
import labels.LabelWithDefaults as Label
import app.ui.locals.LocalConfig
import app.ui.modifiers.conditional
import productbuttons.ProductButtons

/**
 * Precondition: config.newAttributes must be a VTextBox and LocalConfig.current must be an
 * AppConfigProvider. Both are unchecked casts, so any other type throws a ClassCastException
 * during composition. The nullable product, variation, loyalty and customer inputs only blank out
 * the branches that read them.
 */
@Composable
fun renderTextBox(
    config: ModuleConfig,
    product: ProductState?,
    activeLanguage: Locale?,
    productVariationData: ProductVariationState?,
    loyaltyData: LoyaltySummaryResponse?,
    customer: Customer?,
    onOpenButtonLinkerClicked: (link: String) -> Unit,
    onAddToWishlistClicked: (attributes: Map<String, String?>) -> Unit,
    onShareUrlClicked: (url: String) -> Unit
) {
    val attribute = config.newAttributes as VTextBox
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Box stacks its children in order, so this image is drawn first and the row below paints
        // over it. With no background image the url is empty.
        ThemedImage(
            url = attribute.backgroundImage?.url ?: "",
            theme = attribute.backgroundImage
        )
        // An alignment on the text theme takes priority. The box's own textAlignment is used only
        // when the theme has none, after it is converted to the label alignment type.
        val textAlignment = if (attribute.textTheme?.textAlignment != null) {
            attribute.textTheme?.textAlignment
        } else {
            attribute.textAlignment?.toLabelAlignment()
        }
        // The background color is applied before the paddings, so it also fills the padded area. A
        // fixed height is added last and only when the config provides one.
        Row(
            horizontalArrangement = toHorizontalArrangement(textAlignment),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .applyBackgroundColor(
                    attribute.backgroundColor?.color,
                    cornerRadius = RoundedCornerShape((attribute.cornerRadius ?: 0f).dp)
                )
                .padding(horizontal = attribute.padding.dp)
                .padding(vertical = attribute.verticalPadding.dp)
                .conditional(config.height != null) {
                    // The null fallback returns the modifier chain unchanged.
                    config.height?.let { height(it.dp) } ?: this
                },
        ) {
            // Only the first configured source is used, in this order: body text, product
            // attribute, metafield, variant metafield, source, customer attribute. A lookup that
            // yields null does not fall through to a later source. For example, with a
            // metafieldKey set but no product, the label is null and nothing is shown, even if a
            // customer attribute is also set.
            val label = when {
                attribute.bodyText != null -> attribute.bodyText
                attribute.productAttribute != null -> {
                    // When no language is passed in, the device default locale is used. The
                    // size-type tag prefixes are read from the app config at this point.
                    attribute.productAttribute?.let { textBoxAttribute ->
                        var text = product?.getTextByProductAttribute(
                            productAttribute = attribute.productAttribute,
                            activeLanguage = activeLanguage ?: Locale.getDefault(),
                            sizeTypeTagPrefixes = (LocalConfig.current as AppConfigProvider).getAppConfig().sizeTypeTagPrefixes,
                            variationData = productVariationData
                        )
                        when (textBoxAttribute) {
                            TextBoxProductAttribute.SupplierTag -> {
                                // Because null text becomes an empty string, the supplier tag
                                // format always produces a non-null label, even when there is no
                                // product. The same holds for SizeType below.
                                text = stringResource(R.string.supplierTagStringFormat, text ?: "")
                            }
                            TextBoxProductAttribute.SizeType -> {
                                text = stringResource(R.string.sizeTypeLabelStringFormat, text ?: "")
                            }
                            else -> {
                                // add other products attribute which needs additional processing here
                            }
                        }
                        // For other product attributes the raw lookup result is returned, which is
                        // null when product is null.
                        text
                    }
                }
                attribute.metafieldKey != null -> {
                    // The property is copied to a local so the null check can smart-cast it.
                    val metaFieldKey = attribute.metafieldKey
                    if (metaFieldKey != null && product != null) product.getTextByMetaFieldKey(metaFieldKey) else null
                }
                attribute.variantMetafieldKey != null -> {
                    val variantMetafieldKey = attribute.variantMetafieldKey
                    if (variantMetafieldKey != null && productVariationData != null) {
                        productVariationData.getMetafieldValue(variantMetafieldKey)
                    } else null
                }
                attribute.source != null -> {
                    attribute.source?.let { moduleSource ->
                        if (moduleSource.type == ModuleSourceType.PRODUCT_LABELS) {
                            // Only the PRODUCT_LABELS source type gives text: the product's labels
                            // map is looked up by the source value. Any other type gives null.
                            product?.labels?.get(attribute.source?.value)
                        }
                        else null
                    }
                }
                attribute.customerAttribute != null -> {
                    val customerAttribute = attribute.customerAttribute
                    // The customer branches use the theme text as a template and replace every
                    // "%@" with the value. For example, "Hi %@" with firstName "Ann" gives "Hi
                    // Ann". A missing customer gives "Hi ", and a missing template gives an empty
                    // string rather than null, so an empty Label is still composed.
                    val text = attribute.textTheme?.text
                    when (customerAttribute) {
                        CustomerAttribute.FIRST_NAME -> {
                            text?.replace("%@", customer?.firstName ?: "") ?: ""
                        }
                        CustomerAttribute.LAST_NAME -> {
                            text?.replace("%@", customer?.lastName ?: "") ?: ""
                        }
                        CustomerAttribute.POINTS -> {
                            // Numbers are turned into strings directly: 1200 points in "You have
                            // %@ points" gives "You have 1200 points".
                            text?.replace("%@", loyaltyData?.currentPoints?.toString() ?: "") ?: ""
                        }
                        CustomerAttribute.TIER_NAME -> {
                            text?.replace("%@", loyaltyData?.tierSummary?.tierName ?: "") ?: ""
                        }
                        CustomerAttribute.TIER_EXPIRY_DATE -> {
                            text?.replace("%@", loyaltyData?.tierSummary?.tierExpiryDate ?: "") ?: ""
                        }
                        CustomerAttribute.NEXT_TIER_NAME -> {
                            text?.replace("%@", loyaltyData?.nextTierDetails?.nextTierName ?: "") ?: ""
                        }
                        CustomerAttribute.NEXT_SPEND_TILL_NEXT_TIER -> {
                            text?.replace("%@", loyaltyData?.nextTierDetails?.spendTillNextTier?.toString() ?: "") ?: ""
                        }
                        else -> null
                    }
                }
                else -> { attribute.bodyText }
            }
            // Evaluated a second time; the result is not used.
            when {
                attribute.bodyText != null -> attribute.bodyText
                attribute.productAttribute != null -> {
                    attribute.productAttribute?.let { textBoxAttribute ->
                        val text = activeLanguage?.let { language ->
                            product?.getTextByProductAttribute(
                                productAttribute = attribute.productAttribute,
                                activeLanguage = language,
                                sizeTypeTagPrefixes = (LocalConfig.current as AppConfigProvider).getAppConfig().sizeTypeTagPrefixes,
                                variationData = productVariationData
                            )
                        }
                        when (textBoxAttribute) {
                            TextBoxProductAttribute.SupplierTag -> stringResource(R.string.supplierTagStringFormat, text ?: "")
                            TextBoxProductAttribute.SizeType -> stringResource(R.string.sizeTypeLabelStringFormat, text ?: "")
                            else -> text
                        }
                    }
                }
                attribute.metafieldKey != null -> {
                    val metaFieldKey = attribute.metafieldKey
                    if (metaFieldKey != null && product != null) product.getTextByMetaFieldKey(metaFieldKey) else null
                }
                attribute.variantMetafieldKey != null -> {
                    val variantMetafieldKey = attribute.variantMetafieldKey
                    if (variantMetafieldKey != null && productVariationData != null) {
                        productVariationData.getMetafieldValue(variantMetafieldKey)
                    } else null
                }
                else -> Unit
            }
            // A null label composes no Label at all. The button row below is still composed.
            label?.let { text ->
                val textBoxContent = when (attribute.contentType) {
                    // HTML content is reduced to plain text with its markup removed. Prefix and
                    // suffix are not applied on this path.
                    ContentType.HTML -> Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString()
                    else -> when {
                        // A prefix and suffix are joined to the text with single spaces: prefix
                        // "From", text "£10" and suffix "each" give "From £10 each".
                        attribute.prefix != null && attribute.suffix != null -> "${attribute.prefix} $text ${attribute.suffix}"
                        attribute.prefix != null -> "${attribute.prefix} $text"
                        attribute.suffix != null -> "$text ${attribute.suffix}"
                        else -> text
                    }
                }
                Label(
                    text = textBoxContent,
                    theme = attribute.labelTheme,
                    modifier = Modifier
                        .conditional(attribute.link != null) {
                            clickable {
                                attribute.link?.let { onOpenButtonLinkerClicked(it) }
                            }
                        }
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier
                    .conditional(attribute.showProductButtons == true || attribute.displayShareButton == true) {
                        fillMaxWidth()
                    }
            ) {
                if (attribute.showProductButtons == true) {
                    // Product buttons need a product. If none is given they are skipped even when
                    // showProductButtons is true.
                    if (product != null) {
                        ProductButtons(
                            theme = null,
                            product = product,
                            onAddToWishlistClicked = onAddToWishlistClicked
                        )
                    }
                }
                if (attribute.displayShareButton == true) {
                    // The weighted spacer takes up the free width of the inner row, pushing the
                    // share button to its end.
                    Spacer(
                        modifier = Modifier.weight(1f)
                    )
                    // The share button is shown whenever it is enabled, even without a product, in
                    // which case it gets a null product URL.
                    ShareButton(
                        theme = attribute.shareButton,
                        productUrl = product?.productUrl,
                        onShareUrlClicked = onShareUrlClicked,
                        onOpenButtonLinkerClicked = onOpenButtonLinkerClicked
                    )
                }
            }
        }
    }
}
