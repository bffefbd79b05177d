/*
 * Lays labels and barcodes over an image module: the content is drawn first with the box's height
 * in dp, then each overlay label with its text taken from the product, the selected variation,
 * the customer or the loyalty summary, and each barcode overlay. No barcode image is drawn: a
 * barcode overlay shows the value it encodes (the customer id or e-mail) in its theme's colours.
 */
package app.ui.overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.ui.helpers2.UiHelpers
import app.ui.modifiers.padding
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.UserPageInputData
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.BarcodeSource
import com.dorravex.model.vlayout.OverlayBarcode
import com.dorravex.model.vlayout.OverlayConfig
import com.dorravex.model.vlayout.OverlayLabelSource
import styling.labelTextStyle

/** Draws [content] with the box's height in dp, then the overlay labels and barcodes over it. */
@Composable
fun OverlayLabelBox(
    modifier: Modifier,
    labels: List<OverlayConfig>?,
    barcodes: List<OverlayBarcode>?,
    productState: ProductState?,
    userPageInputData: UserPageInputData,
    customer: Customer?,
    loyaltySummary: LoyaltySummaryResponse?,
    content: @Composable BoxScope.(targetHeight: Int) -> Unit,
) {
    BoxWithConstraints(modifier = modifier) {
        content(maxHeight.value.toInt())
        Column(modifier = Modifier.align(Alignment.TopStart).padding(8.dp)) {
            labels?.forEach { label ->
                val value = overlayValue(label, productState, userPageInputData, customer, loyaltySummary) ?: return@forEach
                val text = label.theme?.text?.replace("%@", value) ?: value
                Box(modifier = Modifier.padding(label.theme?.margin)) {
                    Text(
                        modifier = Modifier
                            .background(Color(UiHelpers.parseColorOrDefault(android.graphics.Color.TRANSPARENT, label.theme?.backgroundColor)))
                            .padding(label.theme?.padding),
                        text = text,
                        style = labelTextStyle(label.theme?.textStyle, label.theme?.textAlignment, 0),
                    )
                }
            }
        }
        Column(modifier = Modifier.align(Alignment.BottomCenter).padding(8.dp)) {
            barcodes?.forEach { barcode ->
                val value = when (barcode.source) {
                    BarcodeSource.Email -> customer?.email
                    else -> customer?.id
                } ?: return@forEach
                Text(
                    modifier = Modifier
                        .background(Color(UiHelpers.parseColorOrDefault(android.graphics.Color.WHITE, barcode.theme?.secondaryColor)))
                        .padding(8.dp),
                    text = value,
                    color = Color(UiHelpers.parseColorOrDefault(android.graphics.Color.BLACK, barcode.theme?.primaryColor)),
                    fontFamily = FontFamily.Monospace,
                )
            }
        }
    }
}

/** The value an overlay label shows, or null when its source has none. */
internal fun overlayValue(
    label: OverlayConfig,
    productState: ProductState?,
    userPageInputData: UserPageInputData,
    customer: Customer?,
    loyaltySummary: LoyaltySummaryResponse?,
): String? = when (label.source) {
    OverlayLabelSource.Metafield -> label.key?.let { productState?.getValueByMetaFieldKey(it) }
    OverlayLabelSource.Tag -> label.key?.let { key ->
        productState?.product?.tagsSeparated?.firstOrNull { it.startsWith("$key:") }?.substringAfter(":")
    }
    OverlayLabelSource.VariantMetafield -> label.key?.let { userPageInputData.selectedVariation?.getMetafieldValue(it) }
    OverlayLabelSource.LoyaltyPoints -> loyaltySummary?.currentPoints?.toString()
    OverlayLabelSource.LoyaltyTierName -> loyaltySummary?.tierSummary?.tierName
    OverlayLabelSource.FirstName -> customer?.firstName
    OverlayLabelSource.LastName -> customer?.lastName
    null -> label.key
}
