/*
 * Full-screen fragment for one product's restock tray. onCreate starts loading that product's
 * details into the view model's state. RestockTray draws the selector modules for a given product
 * state and passes user actions back through onAction.
 */
package restock

import app.ui.base.BaseDialogFragment as BaseFragment
import android.os.Bundle
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.compose.lambdas.ComposeLambda2
import app.compose.theme.ConfigTheme
import app.config.ApplicationComponent
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.dorravex.model.config.AndroidAttributesConfig
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.config.RestockTrayTheme
import com.dorravex.model.shared.product.ProductState
import app.config.VennConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import variations.SingleVariationSelector as PlaceholderSelector

class RestockFragment : BaseFragment() {

    /**
     * Read lazily from the fragment arguments. A missing productId becomes an empty string, and
     * requireArguments throws if no arguments were set.
     */
    private val productId by lazy { requireArguments().getString("productId").orEmpty() }
    private val viewModel: RestockViewModel by viewModels()
    lateinit var vennConfig: VennConfig

    /** The view model, in the lazy form the restock tray's lambdas read it by (`viewModelLazy.value`). */
    val viewModelLazy: Lazy<RestockViewModel> get() = lazyOf(viewModel)

    /**
     * RestockViewModel's dependencies come from the fragment's component: this dialog is not a Hilt
     * fragment, so the default factory could not build it.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory {
            initializer {
                val app = (FragmentComponentManager(this@RestockFragment).generatedComponent() as ApplicationComponent).singletonComponent
                RestockViewModel(
                    app.vennConfigProvider.get(),
                    app.productDetailsRepositoryProvider.get(),
                    app.restockNotificationsRepositoryProvider.get(),
                    app.productStateMapperProvider.get(),
                )
            }
        }

    override val showFullScreen: Boolean
        get() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                // The restock tray (ComposeLambda2 case 13) over the view model's state, in the config's theme.
                ConfigTheme(viewModel.vennConfig) {
                    (ComposeLambda2(this@RestockFragment, viewModel.state.collectAsState(), requireContext(), 13) as @Composable () -> Unit)()
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in the view model's scope on the IO dispatcher, so the load lasts as long as the
        // view model rather than this fragment's view.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            loadProductDetails(viewModel, productId)
        }
    }

    @Composable
    fun RestockTray(
        theme: RestockTrayTheme?,
        productState: ProductState,
        modules: ArrayList<ModuleConfig>,
        onAction: (Any?) -> Unit,
    ) {
        // Modules are drawn in list order; only the two selector types render, and every other
        // type produces nothing.
        modules.forEach { module ->
            when (module.moduleType) {
                ModuleType.VSingleVariationSelector, ModuleType.VOptionsSelector -> {
                    // Each selector gets a copy of its module with these attributes, so the module
                    // in the list stays unchanged.
                    val androidAttributes = AndroidAttributesConfig(false, true)
                    val moduleCopy = module.copy(androidAttributesConfig = androidAttributes)
                    PlaceholderSelector(
                        moduleCopy,
                        true,
                        productState,
                        theme?.singleVariationSelector,
                        null,
                        { onAction(it) },
                        {},
                    )
                }

                else -> {}
            }
        }
    }

}
