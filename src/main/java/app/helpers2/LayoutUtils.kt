/*
 * Layout geometry that AppUtils reads for text selection handles: the part of a laid-out node's
 * bounds that its ancestors leave visible, as Compose's selection code computes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.helpers2

import androidx.compose.foundation.text.selection.visibleBounds as composeVisibleBounds
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

object LayoutUtils {
    /** The bounds of [coordinates] in its own space, clipped to what its ancestors show. */
    @JvmStatic
    fun visibleBounds(coordinates: LayoutCoordinates): Rect = coordinates.composeVisibleBounds()
}
