/*
 * Builds a modifier for carousel images that either clips the image corners or draws a selected or
 * unselected border, depending on the variant. Borders take their colour and width from the
 * carousel's border styles. Their shape comes from the carousel's corner radius.
 */
package app.ui.modules

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.vlayout.BorderShape
import com.dorravex.model.vlayout.VImageCarousel
import app.ui.helpers2.UiHelpers
import app.ui.modifiers.applyBackgroundColor

internal class CarouselImageBorder(
    private val carousel: VImageCarousel,
    private val variant: Int,
) : (Modifier, Composer, Int) -> Modifier {
    // 0: corner clip, 1: selected border, otherwise: unselected border
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = when (variant) {
        // A null radius falls back to 0, which gives square corners.
        0 -> modifier.clip(RoundedCornerShape((carousel.imageCornerRadius ?: 0).dp))
        1 -> applyBorder(modifier, carousel.selectedBorderStyle)
        else -> applyBorder(modifier, carousel.unselectedBorderStyle)
    }

    private fun applyBorder(modifier: Modifier, style: BorderStyle?): Modifier {
        // A circle border shape takes priority over any radius. A null radius also passes the
        // non-zero test and becomes 0.dp, which is still square. For example, a radius of 8 gives
        // corners rounded by 8.dp.
        val corner = if (carousel.borderShape == BorderShape.CIRCLE) {
            CircleShape
        } else if (carousel.imageCornerRadius != 0) {
            RoundedCornerShape((carousel.imageCornerRadius?.toFloat() ?: 0f).dp)
        } else {
            RectangleShape
        }
        val background = modifier.applyBackgroundColor(style?.color, corner)
        // A missing style or width gives a border of 0.dp.
        val widthDp = (style?.width?.toFloat() ?: 0f).dp
        // A missing or unparsable style colour falls back to opaque black.
        val color = Color(
            UiHelpers.parseColorOrDefault(0xFF000000.toInt(), style?.color),
        )
        // the border itself never uses the circle shape
        val borderShape = if (carousel.imageCornerRadius != 0) {
            RoundedCornerShape((carousel.imageCornerRadius?.toFloat() ?: 0f).dp)
        } else {
            RectangleShape
        }
        return background.border(widthDp, color, borderShape)
    }
}
