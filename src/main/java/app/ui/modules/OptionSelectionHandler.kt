/*
 * Routes a chosen option value: an in-stock value goes straight to `onSelect`. An out-of-stock
 * value reaches `onSelect` only if the selector allows out-of-stock picks, and it separately calls
 * `onOutOfStock` when restock notifications are enabled, so both callbacks can fire for one pick.
 * Kind 0 and every other kind follow the same steps.
 */
package app.ui.modules

import com.dorravex.model.shared.OptionsSelectorItemValue
import com.dorravex.model.vlayout.VOptionsSelector

import kotlin.jvm.functions.Function1

class OptionSelectionHandler(
    val option: OptionsSelectorItemValue,
    val selector: VOptionsSelector,
    val onSelect: (String) -> Unit,
    val onOutOfStock: () -> Unit,
    val kind: Int,
) : Function1<String, Any?> {

    override fun invoke(p1: String) =
        when (kind) {
            0 -> {
                if (option.isInStock) {
                    onSelect(p1)
                } else {
                    // Null options block both the selection and the restock callback for an
                    // out-of-stock value.
                    val options = selector.options
                    if (options != null && options.canSelectOutOfStock()) {
                        onSelect(p1)
                    }
                    val options1 = selector.options
                    if (options1 != null && options1.restockNotificationEnabled()) {
                        onOutOfStock()
                    }
                }
                Unit
            }

            else -> {
                if (option.isInStock) {
                    onSelect(p1)
                } else {
                    val options = selector.options
                    if (options != null && options.canSelectOutOfStock()) {
                        onSelect(p1)
                    }
                    val options1 = selector.options
                    if (options1 != null && options1.restockNotificationEnabled()) {
                        onOutOfStock()
                    }
                }
                Unit
            }
        }
}
