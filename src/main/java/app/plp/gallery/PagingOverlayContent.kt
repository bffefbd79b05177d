/*
 * Chooses one of three composable bodies by kind, and all three share one untyped config. Kinds 0
 * and 1 make the same drawing call, tinted with a colour parsed from the swipe config's paging
 * button colour. Any other kind aligns the incoming modifier horizontally from a shop link title's
 * text alignment.
 */
package app.plp.gallery

import app.compose.bridge.ListingComposeCalls.HorizontalAlignElement
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.helpers2.UiHelpers.parseColorOrDefault
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.theme.shop.ShopLinkTheme
import app.compose.bridge.ListingComposeCalls

class PagingOverlayContent(
    private val config: Any?,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        // Config must match kind: kinds 0 and 1 need a non-null ImageSwipeConfig, and other kinds
        // need a ShopLinkTheme or null. A mismatch makes the cast throw.
        return when (kind) {
            0 -> {
                ListingComposeCalls.Icon(
                    Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                    Modifier.size(24.dp).fillMaxSize(
                        1.0f,
                    ),
                    Color(
                        parseColorOrDefault(
                            -16777216,
                            color = (config as ImageSwipeConfig).pagingButtonColor?.color,
                        ),
                    ),
                    p2 as Composer,
                    432,
                    0,
                )
                // Kinds 0 and 1 return Unit, acting as a composable body; only the else branch
                // returns a value.
                Unit
            }

            1 -> {
                ListingComposeCalls.Icon(
                    Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    Modifier.size(24.dp),
                    Color(
                        parseColorOrDefault(
                            -16777216,
                            color = (config as ImageSwipeConfig).pagingButtonColor?.color,
                        ),
                    ),
                    p2 as Composer,
                    432,
                    0,
                )
                Unit
            }

            else -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // These calls bracket the alignment work as one composer group, so the start and
                // end calls must stay paired.
                composer.startReplaceGroup(1282589946)
                val textAlignment =
                    (config as ShopLinkTheme?)
                        ?.title
                        ?.textAlignment

                // CENTER maps to centre alignment and RIGHT maps to end. Anything else, including
                // a null theme, title or alignment, maps to start.
                val alignment =
                    when (textAlignment) {
                        LabelAlignment.Center -> Alignment.CenterHorizontally
                        LabelAlignment.End -> Alignment.End
                        else -> Alignment.Start
                    }
                val aligned =
                    modifier.then(
                        HorizontalAlignElement(alignment),
                    )
                composer.endReplaceGroup()
                aligned
            }
        }
    }
}
