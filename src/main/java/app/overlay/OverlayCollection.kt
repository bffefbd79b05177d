/*
 * What OverlayLayoutLambda asks about a product image's overlays: the text an overlay label shows
 * (its source's value put into the theme's text, as OverlayLabelBox draws it), the value a barcode
 * encodes (the customer's e-mail or id), and the filter selector of kind 1 in the form its
 * decompiled caller calls it (with the caller's Composer).
 */
package app.overlay

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.screens.composeIn
import app.ui.overlay.overlayValue
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.UserPageInputData
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.settings.SettingsThemeItem
import com.dorravex.model.vlayout.BarcodeSource
import com.dorravex.model.vlayout.OverlayConfig

object OverlayCollection {

    /** The label's text, or null when its source has no value for this product. */
    @JvmStatic
    fun overlayText(
        config: OverlayConfig,
        product: ProductState?,
        pageInput: UserPageInputData,
        loyaltySummary: LoyaltySummaryResponse?,
        customer: Customer?,
    ): String? {
        val value = overlayValue(config, product, pageInput, customer, loyaltySummary) ?: return null
        return config.theme?.text?.replace("%@", value) ?: value
    }

    /** The value a barcode encodes: the customer's e-mail for an e-mail barcode, else the id. */
    @JvmStatic
    fun barcodeValue(source: BarcodeSource?, customer: Customer?): String? = when (source) {
        BarcodeSource.Email -> customer?.email
        else -> customer?.id
    }

    /**
     * A titled list of options, the selected one in bold; a tap hands the option to [onSelect].
     * [onDismiss] is held for the caller; no tap here calls it.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun FilterSelector(
        modifier: Modifier,
        theme: SettingsThemeItem?,
        title: String,
        options: ArrayList<*>,
        selected: String?,
        onSelect: Function1<*, *>,
        onDismiss: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        Column(modifier = modifier.fillMaxWidth()) {
            Text(modifier = Modifier.padding(16.dp), text = title, fontWeight = FontWeight.Bold)
            options.forEach { option ->
                val text = option.toString()
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { (onSelect as (Any?) -> Any?).invoke(option) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    text = text,
                    fontWeight = if (text == selected) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}
