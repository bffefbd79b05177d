/*
 * The placeholder content of a product list, as a composable lambda body (composer, changed): kind
 * 10 is the product image placeholder, the bundled placeholder image filling its cell.
 */
package placeholders

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.bridge.BasketComposeCalls
import com.dorravex.android.R

class PlaceholderContentBlock(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            10 -> BasketComposeCalls.drawableImage(R.drawable.product_placeholder, Modifier.fillMaxSize(), composer, 0)
        }
    }
}
