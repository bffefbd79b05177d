/*
 * Places a product image with overlays (OverlayLayoutLambda): the content at the top left, the
 * labels stacked from the top left, and each barcode at its configured position in the content
 * (calculateXOffset/calculateYOffset), or, without a position, stacked below the labels.
 */
package app.overlaylayout

import androidx.compose.ui.layout.Placeable
import app.compose.screens.calculateXOffset
import app.compose.screens.calculateYOffset
import com.dorravex.model.vlayout.OverlayBarcode

class OverlayMeasureLambda(
    val content: Placeable,
    val labels: List<Placeable>,
    val barcodes: List<Placeable>,
    val labelTexts: List<Pair<*, String>>,
    /** The content's size, width in the high and height in the low 32 bits. */
    val contentSize: Long,
    val barcodeValues: List<Pair<*, String>>,
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            content.place(0, 0)
            val width = (contentSize shr 32).toInt()
            val height = contentSize.toInt()
            var y = 0
            labels.forEach { label ->
                label.place(0, y)
                y += label.height
            }
            barcodes.forEachIndexed { index, barcode ->
                val position = (barcodeValues.getOrNull(index)?.first as OverlayBarcode?)?.position
                if (position != null) {
                    barcode.place(calculateXOffset(position, width, barcode.width), calculateYOffset(position, height, barcode.height))
                } else {
                    barcode.place(0, y)
                    y += barcode.height
                }
            }
        }
    }
}
