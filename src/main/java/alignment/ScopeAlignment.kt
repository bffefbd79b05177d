/*
 * A corner tag's place in the product image's box under the name app.productcell3's
 * ProductCellContent calls: along the top edge, at the side the tag's alignment names
 * (app.ui.layout.cornerTagModifier).
 */
package alignment

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.Modifier
import app.ui.layout.cornerTagModifier
import com.dorravex.model.config.Alignment as TagAlignment

object ScopeAlignment {
    @JvmStatic
    fun alignTo(scope: BoxWithConstraintsScope, alignment: TagAlignment?): Modifier = cornerTagModifier(scope, alignment)
}
