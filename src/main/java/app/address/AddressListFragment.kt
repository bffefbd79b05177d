/*
 * The customer's address list for the Einstein address style (other styles get the older
 * address form): it hosts AddressScreen, whose edit and add actions open AddAddressFragment with
 * the address id (empty for a new address), and whose back action returns through the router.
 */
package app.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.account.whenBackOnTop
import address2.AddAddressFragment
import app.config.ApplicationComponent
import app.navigation2.AppRouter
import app.ui.base.BaseFragment
import com.dorravex.model.theme.account.Address
import com.dorravex.model.theme.base.LinkConfig
import linking.ButtonLinker

class AddressListFragment : BaseFragment() {
    lateinit var router: AppRouter
    lateinit var buttonLinker: ButtonLinker

    override fun isBottomNavVisible(): Boolean = false

    override fun getAnalyticsScreenName(): String = "addresses"

    override fun inject() {
        super.inject()
        val component = generatedComponent() as ApplicationComponent
        router = component.appComponent.getRouter()
        buttonLinker = component.appComponent.buttonLinkerProvider.get() as ButtonLinker
    }

    /** The list's view model, as AddressScreen gets it (this fragment's store, default key). */
    private val viewModel: AddressViewModel by viewModels()

    /** The form pushed over the list stores the saved address: the list reads it again. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        whenBackOnTop { viewModel.loadCustomer() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AddressScreen.Content(
                    null,
                    { link: Any? -> buttonLinker.handleLink(link as LinkConfig?) },
                    { address: Any?, _: Any? -> openAddressForm(address) },
                    { router.goBack() },
                    currentComposer,
                    0,
                )
            }
        }
    }

    /** The form for the given address (an Address or its id), or for a new one. */
    private fun openAddressForm(address: Any?) {
        val addressId = when (address) {
            is Address -> address.id
            is String -> address
            else -> null
        }
        router.pushFragment(AddAddressFragment().apply { arguments = bundleOf("addressId" to (addressId ?: "")) }, "add_address")
    }
}
