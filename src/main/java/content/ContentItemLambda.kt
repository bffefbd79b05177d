/*
 * The two content rows of the account list that AccountLazyColumnBuilder adds: kind 2 the
 * customer row (the customer's name, or a sign-in row that opens the login when nobody is signed
 * in), kind 1 the tag row (the theme's row label; a tap clears the chosen tag through
 * onSelectTag).
 */
package content

import androidx.compose.runtime.Composer
import app.account.AccountViewModel
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.LabelTheme
import labels.LabelRenderer

class ContentItemLambda(val theme: AccountTheme?, val second: Any?, val third: Any?, val kind: Int) :
    (Any?, Any?, Any?) -> Any? {

    /** p1 is the item scope, p2 the composer. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val cell = theme?.list?.cell
        if (kind == 2) {
            val customer = second as Customer?
            val actions = third as AccountViewModel?
            if (customer != null) {
                label(composer, customer.formatFullName(), cell?.label, null)
            } else {
                label(composer, cell?.label?.text ?: "", cell?.label, actions?.let { { it.navigateToLogin() } })
            }
        } else {
            val onSelectTag = third as (String?) -> Unit
            label(composer, cell?.subLabel?.text ?: "", cell?.subLabel) { onSelectTag(null) }
        }
        return Unit
    }

    private fun label(composer: Composer, text: String, theme: LabelTheme?, onClick: (() -> Unit)?) {
        LabelRenderer.LabelWithDefaults(
            null, null, 0, 0, null, text, theme, null, null, onClick, null, 0, null, false, null, null,
            composer, 0, 0, if (onClick == null) 65439 else 64927,
        )
    }
}
