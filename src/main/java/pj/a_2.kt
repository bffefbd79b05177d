/* `pj.a_2`: R8's name for the theme defaults; `g` = the quantity picker styles a product cell falls back to. */
package pj

import app.theme.ThemeDefaults
import com.dorravex.model.theme.plp.ProductCellQuantityPicker

object a_2 {
    @JvmStatic
    val g: ProductCellQuantityPicker get() = ThemeDefaults.QUANTITY_PICKER
}
