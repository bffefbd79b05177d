/*
 * Turns a nullable product cell theme and an integer variant into a modifier, applying height, width or
 * both with dp sizes taken from the image height or width and scaled by a multiplier; it runs
 * during composition.
 */
package app.product.cell

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.plp.ProductCellTheme

// Sizes a product cell image from the cell theme; the variant picks which dimensions are applied.
class ProductCellImageSizer(
    private val cellTheme: ProductCellTheme?,
    private val variant: Int
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        when (variant) {
            // Only variant 0 uses the theme-level heightMultiplier: height 200 with 1.5 gives 300
            // dp, and a missing height gives 100 dp.
            0 -> modifier.height(
                (cellTheme?.image?.height?.let { it.toFloat() * (cellTheme.heightMultiplier ?: 1f) } ?: 100f).dp
            )

            // Variants 1 to 5 and the else branch need a non-null image height; here height 300
            // with multiplier 1.5 gives height 300 dp and width 200 dp.
            1 -> {
                val imageHeight = cellTheme?.image?.height!!.toFloat()
                modifier.height(imageHeight.dp)
                    .width((imageHeight / (cellTheme.image?.multiplier ?: 1f)).dp)
            }

            2 -> modifier.width(cellTheme?.image?.height!!.dp)

            // This multiplies rather than divides: height 200 with multiplier 1.5 gives 300 dp,
            // and variant 5 does the same.
            3 -> {
                val imageHeight = cellTheme?.image?.height!!.toFloat()
                modifier.height((imageHeight * (cellTheme.image?.multiplier ?: 1f)).dp)
            }

            4 -> modifier.width(cellTheme?.image?.height!!.dp)

            5 -> {
                val imageHeight = cellTheme?.image?.height!!.toFloat()
                modifier.height((imageHeight * (cellTheme.image?.multiplier ?: 1f)).dp)
            }

            6 -> modifier.width((cellTheme?.image?.width ?: 100).dp)

            // Height 200 with image multiplier 1.5 gives 300 dp, and a missing height falls back
            // to 100 dp.
            7 -> modifier.width(
                (cellTheme?.image?.height?.let { it.toFloat() * (cellTheme.image?.multiplier ?: 1f) } ?: 100f).dp
            )

            else -> {
                // Any unlisted variant behaves like variant 1.
                val imageHeight = cellTheme?.image?.height!!.toFloat()
                modifier.height(imageHeight.dp)
                    .width((imageHeight / (cellTheme.image?.multiplier ?: 1f)).dp)
            }
        }
}
