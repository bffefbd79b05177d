/*
 * Builds a sized Modifier for the basket button during composition from the theme's basket button
 * size. Each branch is wrapped in its own replace group, so the composer tracks which branch ran.
 */
package app.productpage

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.plp.ProductPageThemeConfig

/**
 * Sizes the basket button from the theme: [kind] 0 applies the configured height,
 * any other value the configured width.
 */
class BasketButtonSizeModifier(
    private val config: ProductPageThemeConfig,
    private val kind: Int,
) : Function3<Modifier, Composer, Int, Modifier> {

    /**
     * Requires config.basketButton and the chosen size dimension to be non-null, because the
     * double-bang operators throw otherwise. For example, kind 0 with a configured height of 48
     * yields modifier.height(48.dp).
     */
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        return when (kind) {
            0 -> {
                composer.startReplaceGroup(-915228092)
                val sized = modifier.height(config.basketButton!!.size?.height!!.dp)
                composer.endReplaceGroup()
                sized
            }
            else -> {
                composer.startReplaceGroup(-418904067)
                val sized = modifier.width(config.basketButton!!.size?.width!!.dp)
                composer.endReplaceGroup()
                sized
            }
        }
    }
}
