/*
 * An account address Fragment, tracked under the name account_address, whose whole UI is a
 * ComposeView built in onCreateView. Its configuration, resources, router and button linker are
 * injected. The AddressViewModel is created lazily by viewModels() and scoped to this fragment.
 */
package addresses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.navigation2.AppRouter
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint
import resources.ResourceProvider
import linking.ButtonLinker
import app.config.VennConfig
import app.ui.base.TrackedScreenFragment as BaseAddressView

@AndroidEntryPoint
class AddressFormState : BaseAddressView() {

    /**
     * Reading any of these lateinit fields before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var vennConfig: VennConfig
    @Inject
    lateinit var resourceProvider: ResourceProvider
    @Inject
    lateinit var appRouter: AppRouter
    @Inject
    lateinit var buttonLinker: ButtonLinker

    val viewModel: AddressViewModel by viewModels()

    override fun shouldTrackScreen(): Boolean {
        return true
    }

    override fun screenName(): String {
        return "account_address"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // A new ComposeView is built on each onCreateView; requireContext throws if the fragment
        // is not attached.
        val view = ComposeView(context)
        view.setContent(v0.c_2(Ag.m(this, 27), true, -2000004507))
        return view
    }
}
