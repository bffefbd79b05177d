/*
 * A product cell in the call form of the decompiled composable lambdas (app.compose.ComposableLambda
 * key 2), which hold the Composer and the change flags: the product's image, brand, name and price;
 * a tap on the cell hands the product to onClick, and the wishlist heart hands it to onEvent with
 * whether it was added.
 */
package app.product.cells

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.screens.ThemedImage
import app.concierge.composeInto
import com.dorravex.model.shared.product.ProductState

object ProductCellViews {
    @JvmStatic
    fun ProductCell(
        modifier: Modifier?, state: ProductState?, onEvent: ((Any?, Any?) -> Unit)?, onClick: ((Any?) -> Unit)?,
        composer: Composer, changed: Int,
    ) = composeInto(composer, changed) {
        if (state != null) {
            val wished = remember(state.id) { mutableStateOf(false) }
            Column((modifier ?: Modifier).clickable { onClick?.invoke(state) }) {
                ThemedImage(modifier = Modifier.fillMaxWidth(), url = state.imageUrl)
                Text(state.brandName)
                Text(state.productName)
                Text(state.currentPrice.originalPrice)
                TextButton(onClick = {
                    wished.value = !wished.value
                    onEvent?.invoke(state, wished.value)
                }) { Text(if (wished.value) "\u2665" else "\u2661") }
            }
        }
    }
}
