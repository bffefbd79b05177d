/*
 * A product page's delivery date information block: the module's image across the width. The object
 * form is for the callers that hold their Composer (the recomposition of ScreenLambda kind 24).
 */
package productui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.bridge.ProductComposeCalls
import app.compose.screens.ThemedImage
import com.dorravex.model.vlayout.VDeliveryDateInfo

/** Draws the delivery date information's image, themed by the module's image theme. */
@Composable
fun DeliveryDateInfoView(info: VDeliveryDateInfo) {
    ThemedImage(modifier = Modifier.fillMaxWidth(), url = info.image?.url, imageTheme = info.image)
}

object DeliveryDateInfoView {
    /** The block for [info] with the caller's [composer]. */
    fun deliveryDateInfo(info: VDeliveryDateInfo, composer: Composer, changed: Int) {
        ProductComposeCalls.DeliveryDateInfoView(info, composer, changed)
    }
}
