/*
 * One overlay label of the account header (kind 2): the label theme's text with "%@" replaced by
 * the signed-in customer's name (empty when nobody is signed in), drawn over the header image.
 */
package app.customer

import androidx.compose.runtime.Composer
import app.account.ProfileViewState
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.base.LabelTheme
import labels.LabelRenderer

class CustomerOverlayLambda(
    val kind: Int,
    val customer: Customer?,
    val state: ProfileViewState,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /** p1 is the box scope, p2 the label's theme, p3 the composer and p4 the change flags. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val label = p2 as LabelTheme
        val name = customer?.formatFullName() ?: ""
        val text = label.text?.replace("%@", name) ?: name
        LabelRenderer.LabelWithDefaults(
            null, null, 0, 0, null, text, label, null, null, null, null, 0, null, false, null, null,
            p3 as Composer, 0, 0, 65439,
        )
        return Unit
    }
}
