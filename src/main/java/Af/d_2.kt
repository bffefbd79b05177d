/*
 * `Af.d_2`: a restart block (kind 2 of an R8 lambda group): runs AppHelpers.quantityPicker again
 * with the same arguments and the caller's changed flags with the force bit set.
 */
package Af

import androidx.compose.runtime.Composer
import app.support3.AppHelpers
import com.dorravex.model.shared.product.ProductState
import runtime.ComposeUtils

class d_2(
    private val changed: Int,
    private val kind: Int,
    private val modifier: z0.r_2?,
    private val state: ProductState,
    private val onQuantityUpdated: Function2<*, *, *>,
    private val onNumberPickerClicked: Function1<*, *>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            2 -> AppHelpers.quantityPicker(modifier, state, onQuantityUpdated, onNumberPickerClicked, composer,
                ComposeUtils.updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("unknown restart kind $kind")
        }
    }
}
