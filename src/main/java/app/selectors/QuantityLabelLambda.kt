/*
 * The text of one entry of the quantity menu (kind 1): the quantity in the subscription
 * selector's title style.
 */
package app.selectors

import androidx.compose.runtime.Composer
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import labels.LabelRenderer

class QuantityLabelLambda(
    val quantity: Int,
    val kind: Int,
    val theme: SubscriptionSelectorTheme,
) : (Any?, Any?, Any?) -> Any? {

    /** p1 is the menu item's row scope, p2 the composer. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        LabelRenderer.LabelWithDefaults(
            null, null, 0, 0, null, quantity.toString(), theme.title, null, null, null, null, 0, null, false,
            null, null, p2 as Composer, 0, 0, 65439,
        )
        return Unit
    }
}
