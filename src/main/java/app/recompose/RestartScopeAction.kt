/*
 * What the address screen registers to be run again when its scope is invalidated: it calls
 * AddressScreen.Content with the same arguments and the change flags forced to recompose. kind is
 * the variant the screen passes (5).
 */
package app.recompose

import androidx.compose.runtime.Composer
import app.address.AddressScreen
import app.address.AddressViewModel
import runtime.ComposeUtils

class RestartScopeAction(
    private val viewModel: AddressViewModel?,
    private val buttonLinker: Function1<*, *>,
    private val goToAddOrEditAddressFragment: Function2<*, *, *>,
    private val goBack: Function0<*>,
    private val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        AddressScreen.Content(
            viewModel, buttonLinker, goToAddOrEditAddressFragment, goBack, composer,
            ComposeUtils.updateChangedFlags(changed or 1),
        )
    }
}
