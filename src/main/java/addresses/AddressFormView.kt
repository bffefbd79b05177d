/*
 * A form view whose ContainerBinding holds the billing panel (leftPanel), the switch (rightPanel)
 * and a separate shipping panel (contentContainer). Preferences, config and typefaces are injected
 * into fields. binding is lateinit, so it must be assigned before either getter runs.
 */
package addresses

import android.content.Context
import android.util.AttributeSet
import com.dorravex.model.theme.account.Address
import app.config.VennConfig as AppConfig
import app.ui.binding.ContainerBinding
import app.startup2.FontTypefaceProvider
import javax.inject.Inject
import android.widget.CompoundButton
import com.dorravex.android.feature.addresses.accountAddressesOld.AddressView
import preferences.VennSharedPreferences as AppPreferences

/**
 * Billing and shipping address form; while the switch is on, the shipping address is the billing address.
 */
class AddressFormView : BaseAddressView {

    @Inject
    lateinit var vennSharedPreferences: AppPreferences

    @Inject
    lateinit var vennConfig: AppConfig

    @Inject
    lateinit var typefaces: FontTypefaceProvider

    lateinit var binding: ContainerBinding

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
        flags: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes, flags)

    fun getBillingAddress(): Address = (binding.leftPanel as AddressView).getAddress()

    fun getShippingAddress(): Address {
        // While the switch is checked, both getters return the leftPanel address, so whatever is
        // in contentContainer is ignored.
        return if ((binding.rightPanel as CompoundButton).isChecked) {
            (binding.leftPanel as AddressView).getAddress()
        } else {
            (binding.contentContainer as AddressView).getAddress()
        }
    }
}

/** The billing address, in the property form the save action reads it by. */
val AddressFormView.billingAddress: Address get() = getBillingAddress()

/** The shipping address, in the property form the save action reads it by. */
val AddressFormView.shippingAddress: Address get() = getShippingAddress()
