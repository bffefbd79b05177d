/*
 * The product card's info block (brand, name, variation, prices) under the name product.cell's
 * ProductCellContent calls it by: product.cell's DetailsSection, same arguments.
 */
package info

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import product.cell.DetailsSection

object ProductInfoViews {
    @JvmStatic
    fun ProductInfo(changed: Int, state: ProductState, theme: ProductCellTheme?, composer: Composer, modifier: Modifier) =
        DetailsSection(changed, state, theme, composer, modifier)
}
