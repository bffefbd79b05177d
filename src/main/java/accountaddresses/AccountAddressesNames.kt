/*
 * The account address form under the names CodeHolder (kind 4) takes it by: the billing and
 * shipping form (addresses.AddressFormView; its binding's left panel is the billing address, the
 * right panel the "same address" switch, the content container the shipping address) and its
 * view state (addresses.ViewState: the customer and the save's progress).
 */
package accountaddresses

import android.view.View
import app.ui.binding.ContainerBinding

typealias AccountAddressesFragment = addresses.AddressFormView
typealias AccountAddressesState = addresses.ViewState

/** The "same as billing" switch. */
val ContainerBinding.sameAddressSwitch: View get() = rightPanel

/** The billing address panel. */
val ContainerBinding.billingAddressView: View get() = leftPanel

/** The shipping address panel. */
val ContainerBinding.shippingAddressView: View get() = contentContainer
