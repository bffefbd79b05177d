/*
 * The quantity picker app.product.cell2's ProductCell calls on app.support3.AppHelpers, in its
 * composable form (AppHelpers.quantityPicker is the compiled one, holding the Composer). Its
 * callbacks receive the product (the decompiled cell types them by Int ids).
 */
package app.product.cell2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.support3.AppHelpers
import com.dorravex.model.shared.product.ProductState

@Composable
internal fun AppHelpers.QuantityPicker(
    modifier: Modifier,
    productState: ProductState,
    onQuantityUpdated: Function2<*, *, *>,
    onNumberPickerClicked: Function1<*, *>,
) = quantityPicker(modifier, productState, onQuantityUpdated, onNumberPickerClicked, currentComposer, 0)
