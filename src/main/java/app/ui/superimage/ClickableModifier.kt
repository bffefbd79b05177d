/*
 * The super cell's image as app.productlist2's TextFieldOrImageComposable (case 0) restarts it.
 * Written from that caller, plainest form (guess): the product's image in the super image theme; a
 * tap reports the product to the first callback. The origin, orientation, customer, flag and the
 * other two callbacks are not read.
 */
package app.ui.superimage

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens.ThemedImage
import app.compose.screens.composeIn
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.super_cell.SuperImageView
import com.dorravex.model.theme.product.ProductCardOrientation

object ClickableModifier {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SuperImage(
        modifier: Modifier,
        state: ProductState,
        imageView: SuperImageView?,
        screenOrigin: ScreenOrigin?,
        orientation: ProductCardOrientation?,
        customer: Customer?,
        flag: Boolean,
        onImageClicked: Function1<*, *>,
        onSecondAction: Function1<*, *>,
        onThirdAction: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        val onClick = onImageClicked as (ProductState) -> Unit
        ThemedImage(modifier.clickable { onClick(state) }, url = state.imageUrl, imageTheme = imageView?.image?.theme)
    }
}
