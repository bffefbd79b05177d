/*
 * The product cell's quantity picker look when the cell theme sets none: the model's defaults (no
 * padding, border, background or label themes).
 */
package defaults

import com.dorravex.model.theme.plp.ProductCellQuantityPicker

val defaultQuantityPicker: ProductCellQuantityPicker = ProductCellQuantityPicker()
