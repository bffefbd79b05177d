/*
 * Renders an image-with-padding module. It resolves the image URL and builds a full-width modifier
 * with a background colour and padding. It then hands both to OverlayLabelBox, whose content
 * lambda receives a target height. OverlayImageContent uses that height to choose a fallback image
 * when the URL is empty.
 */
package app.ui.modules

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.UserPageInputData
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VImageWithPadding
import app.ui.overlay.OverlayLabelBox
import app.ui.modifiers.applyBackgroundColor

internal object ImageWithPaddingSection {
    @JvmStatic
    @Composable
    fun renderImageWithPadding(
        moduleConfig: ModuleConfig,
        productState: ProductState?,
        userPageInputData: UserPageInputData,
        customer: Customer?,
        loyaltySummary: LoyaltySummaryResponse?,
        onOpenButtonLinkerClicked: (ProductState) -> Unit,
    ) {
        // The cast throws if newAttributes is any other type, so only modules of this kind may be
        // routed here.
        val padding = moduleConfig.newAttributes as VImageWithPadding
        // Without a metafield key, the webp URL is preferred over the plain URL, then the empty
        // string. OverlayImageContent treats the empty string the same as a missing URL.
        val imageUrl = if (padding.metafieldImageKey == null) {
            padding.webpUrl ?: padding.imageUrl ?: ""
        } else {
            // With a key, the URL comes from the product's metafield and is null when there is no
            // product state.
            productState?.getValueByMetaFieldKey(padding.metafieldImageKey!!)
        }
        // Padding is chained after the background modifier, so the image sits inset within the
        // full-width area.
        val modifier = Modifier.fillMaxWidth(1f).applyBackgroundColor(
            padding.backgroundColor?.color,
            RectangleShape,
        ).padding(padding.padding.dp)
        // Labels and barcodes are layered by OverlayLabelBox. The image is built only inside its
        // lambda, which receives the target height.
        OverlayLabelBox(
            modifier,
            padding.overlayLabels,
            padding.overlayBarcodes,
            productState,
            userPageInputData,
            customer,
            loyaltySummary,
        ) { targetHeight ->
            OverlayImageContent(
                imageUrl = imageUrl,
                imageAttributes = padding,
                productState = productState,
                onOpenButtonLinkerClicked = onOpenButtonLinkerClicked,
                moduleConfig = moduleConfig,
                targetHeight = targetHeight,
            )
        }
    }
}
