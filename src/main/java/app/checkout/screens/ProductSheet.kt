/*
 * The product sheet of ScreenComposable kind 1 and the view factory of its kind 0 body. Written from
 * those callers only (nothing else in the tree builds them):
 * - ProductSheet.Content draws the sheet body (ScreenComposable kind 0: image, name, price, hosted
 *   view) for the product, at the price of its first variation (zero without one); [onEvent] is
 *   not read by that body (a guess: the sheet's own actions are not known).
 * - SheetViewFactory (kind 0) makes the hosted view: the view onCreateView builds for the context.
 */
package app.checkout.screens

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import app.basket.formatter.CurrencyUtils
import app.display.ProductDisplayConfig
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.product.ProductState
import java.math.BigDecimal

object ProductSheet {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Content(
        state: ProductState, imageContext: ImagePreferenceContext, config: ProductDisplayConfig,
        priceFormatter: CurrencyUtils, onEvent: kotlin.jvm.functions.Function2<Any?, Any?, Unit>,
        onCreateView: kotlin.jvm.functions.Function1<Any?, Unit>,
        composer: Composer, changed: Int,
    ) {
        val price = state.variations.firstOrNull()?.price?.let { BigDecimal.valueOf(it) } ?: BigDecimal.ZERO
        ScreenComposable(state, imageContext, config, priceFormatter, price, onCreateView, 0).invoke(composer, changed)
    }
}

class SheetViewFactory(
    private val kind: Int,
    private val onCreateView: kotlin.jvm.functions.Function1<Any?, Any?>,
    private val state: ProductState,
) : (Context) -> View {
    override fun invoke(context: Context): View = onCreateView.invoke(context) as View
}
