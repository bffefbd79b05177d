/*
 * Packs one of several deferred actions into a zero-argument function object; kind is fixed at
 * construction and each invoke runs that action. The private constructor stores untyped subject
 * and extra slots, and each public constructor fixes which concrete types they hold. invoke casts
 * the slots back, so kind and slot types must stay paired. Kinds 0 to 2 return Unit, and any other
 * kind returns whatever b returns.
 */
package app.listing.compose

import address2.AddressViewState as AddressFormState
import address2.AddressFormViewModel
import address2.submitAddress
import android.view.MenuItem
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.dorravex.android.main.MainActivity
import com.dorravex.model.theme.login.ToolbarStyle
import kotlin.Any as Answer
import kotlin.Any
import app.config.VennConfig
import app.customer.ShopifyPreferences
import app.links.AppNavigator
import app.navigation2.AppRouter
import app.startup.StartupViewModel
import app.listing.compose.IntercomChoiceCalls.b
import app.links.openAuthScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DeferredInvoker private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val subject: Any?,
    private val extra: Any?
) : () -> Any? {

    // Unless already loading, marks empty fields as invalid and submits the form when every field is valid
    constructor(item: AddressFormViewModel, condition: Boolean, stateFlow: State<AddressFormState>) :
            this(
                kind = 1,
                flag = condition,
                subject = item,
                extra = stateFlow
            )

    // Opens the basket toolbar when guests may shop or a signed-in customer exists, otherwise opens auth
    constructor(newPrice: MainActivity, label: MenuItem, isActive: Boolean) :
            this(
                kind = 2,
                flag = isActive,
                subject = newPrice,
                extra = label
            )

    // Kind 0 runs subject when flag is false and extra otherwise; any other kind answers a multiple choice question
    constructor(condition: Boolean, target: Any?, action: Function<*>, kind: Int) :
            this(kind, condition, target, action)

    override operator fun invoke(): Any? = when (kind) {
        0 -> {
            val ifFalse = subject as () -> Unit
            val ifTrue = extra as () -> Unit
            if (!flag) ifFalse() else ifTrue()
            Unit
        }

        1 -> {
            val item = subject as AddressFormViewModel
            val stateFlow = extra as State<AddressFormState>
            // The guard reads the State given at construction, not the view model's own flow;
            // while that State shows loading, invoking does nothing.
            if (stateFlow.value.isLoading.not()) {
                // state is read before empty fields are marked, so submitAddress receives this
                // earlier snapshot.
                val state = item.uiState.value
                item.mutableUiState.update { current ->
                    current.copy(
                        addressInputData = current.addressInputData.map {
                            // Only empty values get the error message; non-empty entries keep
                            // whatever errorMessage they already had.
                            if (it.value.isEmpty()) {
                                it.copy(errorMessage = "Field is not Correct")
                            } else it
                        }
                    )
                }
                // all returns true for an empty list, so a form with no input entries is
                // submitted.
                val allValid = item.uiState.value.addressInputData.all { it.isValid }
                if (allValid) {
                    // isLoading is set on the calling thread before the coroutine starts, and
                    // submission then runs on Dispatchers.IO with flag passed through.
                    item.mutableUiState.update { current -> current.copy(isLoading = true) }
                    item.viewModelScope.launch(Dispatchers.IO) {
                        item.submitAddress(state, flag)
                    }
                }
            }
            Unit
        }

        2 -> {
            val activity = subject as MainActivity
            val label = extra as MenuItem
            val viewModel = activity.mainViewModel
            // Auth opens only when guest profiles are not explicitly enabled (false or null) and
            // the user is signed out or has no stored customer. For example, guest disabled,
            // signed in and customer present shows the basket toolbar.
            if (viewModel.configRepository.getAppConfig().isGuestProfileEnabled != true &&
                (!viewModel.sessionManager.isLoggedIn() || viewModel.customerRepository.getCustomer() == null)
            ) {
                activity.router.openAuthScreen()
            } else {
                // Passes the tapped menu item's id and flag to the toolbar.
                activity.router.showToolbar(ToolbarStyle.WithBasket, label.itemId, flag)
            }
            Unit
        }

        else -> {
            val bVal = extra
            // The casts throw if the third constructor was given a target that is not an Answer or
            // an action that does not take one argument.
            b(
                flag,
                subject as Answer,
                bVal as Function1<Any, Unit>
            )
        }
    }
}

// The names the tab action (kind 2) reads the start screen's view model and the router by.

/** The app config (its info config is the app config). */
val StartupViewModel.configRepository: VennConfig get() = vennConfig

/** The customer's session: signed in through either kind of Shopify login. */
val StartupViewModel.sessionManager: ShopifyPreferences get() = shopifySharedPreferences

/** Opens the account route with [toolbarStyle], selecting tab [tabBarId]. */
fun AppNavigator.showToolbar(toolbarStyle: ToolbarStyle, tabBarId: Int?, addToBackStack: Boolean) {
    (this as AppRouter).showAccount(toolbarStyle, tabBarId, addToBackStack)
}
