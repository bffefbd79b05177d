/*
 * A product image's badges at one position in the call form of the decompiled composable lambdas
 * (app.compose.ComposableLambda key 4), which hold the Composer and the change flags: the badges
 * resolved for the position (BadgeConfig.getReadyBadgeList), in order, each its label or else its
 * image, placed at the position's alignment.
 */
package app.ui.badges

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.screens.UrlImage
import app.concierge.composeInto
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.super_cell.BadgeConfig
import labels.LabelWithDefaults

object BadgeViews {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ProductBadge(
        modifier: Modifier?, state: ProductState?, config: BadgeConfig?, alignment: Alignment?,
        composer: Composer, changed: Int,
    ) = composeInto(composer, changed) {
        val badges = config?.getReadyBadgeList().orEmpty().values
        Box(modifier ?: Modifier, contentAlignment = alignment ?: Alignment.TopStart) {
            Column {
                for (badge in badges) {
                    val label = badge.text
                    val image = badge.image
                    if (label != null) {
                        LabelWithDefaults(text = label.text, theme = label)
                    } else if (image != null) {
                        UrlImage(url = image.url ?: "", theme = image)
                    }
                }
            }
        }
    }
}
