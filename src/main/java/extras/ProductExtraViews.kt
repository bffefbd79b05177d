/*
 * The third child of product.cell's ProductCellContent (the horizontal card's ConstraintLayout),
 * placed under the header at its start, in the compiled call form that caller uses (the $changed
 * flags first, the modifier last). Written from its one caller, which hands it only the product and
 * the cell theme: it draws the theme's metafield tags of the product (as productcell5's details
 * do, app.productcell5.MetafieldTagsContent); nothing when the theme names none. This reading of
 * "extras" is a guess.
 */
package extras

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens.composeIn
import app.productcell5.MetafieldTagsContent
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

object ProductExtraViews {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ProductExtras(changed: Int, state: ProductState, theme: ProductCellTheme?, composer: Composer, modifier: Modifier) =
        composeIn(composer) {
            Box(modifier = modifier) {
                theme?.metafieldTags?.keys?.let {
                    MetafieldTagsContent(state.getFilterMetaFieldList(it, theme.metafieldTagsSuffixes), theme)
                }
            }
        }
}
