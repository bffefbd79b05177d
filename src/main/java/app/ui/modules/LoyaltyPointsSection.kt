/*
 * Shows a product's loyalty points as a circular label next to an optional logo, in a fixed-height
 * row. The points are the price of the lowest-priced variation times a configured multiplier,
 * rounded to a whole number.
 */
package app.ui.modules

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.vlayout.VLoyaltyCalculation
import app.compose.screens.ThemedImage
import labels.LabelWithDefaults
import app.ui.helpers2.UiHelpers
import kotlin.math.roundToInt

internal object LoyaltyPointsSection {
    @JvmStatic
    @Composable
    fun renderLoyaltyPoints(
        moduleConfig: ModuleConfig,
        productState: ProductState?,
    ) {
        // The cast throws unless the module carries loyalty-calculation attributes.
        val calculation = moduleConfig.newAttributes as VLoyaltyCalculation
        // An unset module height falls back to 100 dp.
        val heightDp = (moduleConfig.height ?: 100).toFloat()
        Row(
            modifier = Modifier.height(heightDp.dp).padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no multiplier the factor is 1.0. For example, a price of 12.5 with a multiplier
            // of 3 gives 37.5, which roundToInt turns into "38". A missing product or variation
            // leaves the label empty.
            val points: String = productState?.product?.lowestPricedVariation?.let { variation ->
                val raw = variation.price * (calculation.pointsMultiplier?.toDouble() ?: 1.0)
                raw.roundToInt().toString()
            } ?: ""
            // The font colour and the label background both fall back to "#FFFFFF" when unset.
            val fontColor = calculation.pointsFontColor?.color ?: "#FFFFFF"
            val theme = LabelTheme(
                textAlignment = LabelAlignment.Center,
                textStyle = VennTextStyle(
                    calculation.pointsFontType ?: "regular",
                    calculation.pointsFontSize ?: 0,
                    fontColor,
                    false,
                    null,
                    null,
                    null,
                    null,
                ),
                padding = Padding.empty,
                borderStyle = BorderStyle.empty,
                backgroundColor = calculation.backgroundColor?.color ?: "#FFFFFF",
            )
            // Weight with fill=false lets the label shrink in the row but never grow. The size
            // uses pointsBorderRadius for both width and height, so that value in dp is the
            // circle's diameter. A missing or unparsable border colour falls back to -1, which is
            // opaque white as an ARGB int.
            LabelWithDefaults(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .size(calculation.pointsBorderRadius.dp)
                    .border(
                        calculation.pointsBorderWidth.dp,
                        Color(UiHelpers.parseColorOrDefault(-1, calculation.pointsBorderColor?.color)),
                        CircleShape,
                    ),
                text = points,
                theme = theme,
            )
            // The logo is drawn only when logoImage is set. It follows the label with the row's 8
            // dp spacing.
            calculation.logoImage?.let { logoUrl ->
                ThemedImage(url = logoUrl)
            }
        }
    }
}
