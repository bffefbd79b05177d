/*
 * The product cell's parts that are redrawn on their own (ScreenLambda kinds 25 and 26): the cell's
 * tag and the subscription selector's divider, for callers that hold their Composer. Both are the
 * product composables of app.ui.modules.
 */
package productui

import androidx.compose.runtime.Composer
import app.compose.bridge.ProductComposeCalls
import com.dorravex.model.config.ProductCellTagConfig
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme

object ProductCellViews {
    /** The cell's tag (its image, or its text chip) for [config]. */
    fun cellTag(config: ProductCellTagConfig, composer: Composer, changed: Int) {
        ProductComposeCalls.ProductCellTag(config, composer, changed)
    }

    /** The subscription selector's divider row in [theme]. */
    fun subscriptionSelector(theme: SubscriptionSelectorTheme, composer: Composer, changed: Int) {
        ProductComposeCalls.renderDivider(theme, composer, changed)
    }
}
