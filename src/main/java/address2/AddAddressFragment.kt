/*
 * Hosts the add-or-edit address screen: it reads an address id from the fragment arguments, primes
 * the view model with it, and renders AddressScreen inside a ComposeView. An empty id means a new
 * address, and any other id means editing that address. Going back is delegated to the injected
 * AppRouter.
 */
package address2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import javax.inject.Inject
import linking.ButtonLinker
import app.navigation2.AppRouter
import app.analytics3.VennAnalyticsTracker

class AddAddressFragment : InjectedFragment() {

    @Inject
    open lateinit var navigator: ButtonLinker

    @Inject
    open lateinit var dependency: AppRouter

    lateinit var analyticsTracker: VennAnalyticsTracker

    override fun isBottomNavVisible() = false
    override fun getAnalyticsScreenName() = "add or edit address"

    /**
     * Lazy because the arguments can only be read once the fragment exists with its bundle, so an
     * empty id gives false.
     */
    private val isEdit: Boolean by lazy { addressId.isNotEmpty() }
    private val addressId: String by lazy { AddAddressFragmentArgs.fromBundle(requireArguments()).addressId }
    private val viewModel: AddressFormViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The injector fills analyticsTracker; the base fragment's onCreate tracks through analyticsRepository.
        analyticsRepository = analyticsTracker
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation, and the screen also calls fillFromAddress
        // for the same id when it first composes.
        viewModel.fillFromAddress(addressId)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {
                AddressScreen(
                    isEdit = isEdit,
                    addressId = addressId,
                    buttonLinker = { navigator.toString() },
                    goBack = { dependency.goBack() }
                );
            }
        }
    }
}
