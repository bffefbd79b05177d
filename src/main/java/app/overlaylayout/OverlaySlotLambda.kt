/*
 * The final overlays of a product image (OverlayLayoutLambda): kind 0 draws each label with its
 * resolved text in its theme, kind 1 each barcode as the value it encodes in its theme's colours
 * (no barcode image, as in OverlayLabelBox). Each overlay is one top-level node, so the measure
 * block gets one measurable per overlay.
 */
package app.overlaylayout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.compose.screens.composeIn
import app.ui.helpers2.UiHelpers
import app.ui.modifiers.padding
import com.dorravex.model.vlayout.OverlayBarcode
import com.dorravex.model.vlayout.OverlayConfig
import styling.labelTextStyle

class OverlaySlotLambda(val overlays: List<Pair<*, String>>, val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return Unit
        }
        when (kind) {
            0 -> composeIn(composer) {
                overlays.forEach { (overlay, text) ->
                    val label = overlay as OverlayConfig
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
            else -> composeIn(composer) {
                overlays.forEach { (overlay, value) ->
                    val barcode = overlay as OverlayBarcode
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
        return Unit
    }
}
