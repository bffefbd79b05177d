/*
 * The international pricing screen: ScreenLambda kind 3 lists the config's default pricing option
 * and its international pricing options, one row each (pricingOption); tapping a row selects that
 * country's currency and closes the screen, as ActionRunnable kind 5 does.
 */
package pricing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.bundle.ScreenLambda
import app.compose.bridge.ProductComposeCalls
import app.compose.theme.ConfigTheme
import app.config.ApplicationComponent
import app.config.VennConfig
import com.dorravex.model.config.InternationalPricingOption
import currency.CurrencyManagerImpl
import dagger.hilt.android.internal.managers.FragmentComponentManager

class InternationalPricingFragment : Fragment() {
    lateinit var vennConfig: VennConfig

    private val component by lazy { FragmentComponentManager(this).generatedComponent() as ApplicationComponent }

    val viewModelLazy: Lazy<InternationalPricingViewModel> = viewModels {
        viewModelFactory {
            initializer {
                val singletons = component.singletonComponent
                InternationalPricingViewModel(
                    CurrencyManagerImpl(
                        singletons.priceCurrencyHandlerProvider.get(),
                        singletons.vennSharedPreferencesProvider.get(),
                    ),
                    vennConfig,
                )
            }
        }
    }

    /** The screen's view model (ActionRunnable's pricing tap reads it by this name). */
    val viewModel: InternationalPricingViewModel get() = viewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vennConfig = component.singletonComponent.vennConfigProvider.get()
        @Suppress("UNCHECKED_CAST")
        val content = ScreenLambda(this, 3) as @Composable () -> Unit
        return ComposeView(requireContext()).apply {
            setContent {
                ConfigTheme(vennConfig) { content() }
            }
        }
    }

    /** One option's row, marked while its currency is the selected one; a tap selects it and closes the screen. */
    fun pricingOption(option: InternationalPricingOption, currencyState: MutableState<String?>, composer: Composer, changed: Int) {
        ProductComposeCalls.PricingOptionRow(
            option, currencyState.value == option.currencyCode,
            {
                viewModel.selectPricingOption(option)
                parentFragmentManager.popBackStack()
            },
            composer, changed,
        )
    }
}
