/*
 * The rows of the account list that AccountLazyColumnBuilder adds, each a themed label: kind 10
 * the title with the customer's name for "%@", 5 the account info (the customer's e-mail), 6 the
 * sign-out row, 7 the customer tag chosen on the tag row, 8 a customer tag message, 9 the footer
 * row that clears the chosen tag. first and second are what the kind needs.
 */
package sections

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.account.ProfileViewState
import com.dorravex.model.config.Customer
import com.dorravex.model.config.CustomerTagMessage
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.LabelTheme
import labels.LabelRenderer

class SectionItemLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?, Any?, Any?) -> Any? {

    /** p1 is the item scope, p2 the composer. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        when (kind) {
            10 -> {
                val state = first as ProfileViewState
                val title = second as LabelTheme
                label(composer, title.text?.replace("%@", state.name) ?: state.name, title, null)
            }
            5 -> label(composer, (second as Customer?)?.email ?: "", first as LabelTheme?, null)
            6 -> {
                val theme = first as AccountTheme?
                label(composer, theme?.list?.cell?.label?.text ?: "", theme?.list?.cell?.label, second as () -> Unit)
            }
            7 -> {
                val tag = (second as State<*>?)?.value as String?
                if (tag != null) label(composer, tag, (first as AccountTheme?)?.list?.cell?.subLabel, null)
            }
            8 -> label(composer, (first as CustomerTagMessage).message ?: "", (second as AccountTheme?)?.accountInfo, null)
            else -> {
                val theme = first as AccountTheme?
                val onSelectTag = second as (String?) -> Unit
                label(composer, theme?.list?.cell?.subLabel?.text ?: "", theme?.list?.cell?.subLabel) { onSelectTag(null) }
            }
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
