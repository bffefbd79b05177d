/*
 * One overlay of a product image (a label's config or a barcode) with the text it shows and the
 * size it takes, as OverlayLayoutLambda measures them before laying out the content.
 */
package app.common

import androidx.compose.ui.unit.IntSize

class MeasuredOverlay(val overlay: Any?, val text: String, val size: IntSize)
