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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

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

    /** Takes the config, resources, router and button linker from the activity's component. */
    override fun inject() {
        super.inject()
        val component = generatedComponent() as app.config.ApplicationComponent
        vennConfig = component.singletonComponent.vennConfigProvider.get()
        resourceProvider = component.singletonComponent.resourceProviderProvider.get()
        appRouter = component.appComponent.getRouter()
        buttonLinker = component.appComponent.buttonLinkerProvider.get() as ButtonLinker
    }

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
        view.setContent { AddressFormContent(this) }
        return view
    }
}

/**
 * The screen's content, ScreenLambda kind 27: it builds the billing/shipping AddressFormView once,
 * then draws the app theme around the addresses scaffold (ComposeLambda2 case 21: the themed top
 * bar, the background and that form), with the save result's toast or error dialog.
 */
@Composable
private fun AddressFormContent(fragment: AddressFormState) {
    val content = remember(fragment) { app.bundle.ScreenLambda(fragment, 27) }
    content(currentComposer, 0)
}
