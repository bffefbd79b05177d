/*
 * Builds the address screen. It resolves an AddressViewModel (either the passed one or one from
 * the current ViewModelStoreOwner), observes its stateFlow and keeps two stored states: the list
 * theme and a dialog pair. It runs AddressScreenEffect keyed on Unit and hands all of these to
 * ScreenScaffold, together with a top bar and the address list content. After rendering or
 * skipping, it registers a RestartScopeAction that carries the same arguments.
 */
package app.address

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.helpers2.UiHelpers.parseColorOrDefault
import app.compose.bridge.AccountComposeCalls.ScreenScaffold
import app.account.ui.ScreenContentLambda as AddressListContent
import app.recompose.RestartScopeAction
import app.account2.ThemedNavBarContent as TopBarContent
import com.dorravex.model.config.AddressListTheme
import com.dorravex.model.shared.ColorConfig
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState as a0_2
import androidx.compose.runtime.ScopeUpdateScope as s0_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.CreationExtras
import app.compose.bridge.AccountComposeCalls
import runtime.ComposeUtils

object AddressScreen {

    @JvmStatic
    fun Content(
        viewModel: AddressViewModel?,
        buttonLinker: Function1<*, *>,
        goToAddOrEditAddressFragment: Function2<*, *, *>,
        goBack: Function0<*>,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(870659214)
        // Bit 2 is always set. Each callback adds its changed bit (32, 256, 2048) or its unchanged
        // bit (16, 128, 1024). Example: all unchanged with changed 0 gives dirty & 0x493 = 1170,
        // so false is passed; a changed buttonLinker swaps 16 for 32, giving 1154 and true.
        val dirty = changed or 2 or
            (if (composerImpl.changedInstance(buttonLinker)) 32 else 16) or
            (if (composerImpl.changedInstance(goToAddOrEditAddressFragment)) 256 else 128) or
            (if (composerImpl.changedInstance(goBack)) 2048 else 1024)
        var screenViewModel: AddressViewModel?
        if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            composerImpl.startDefaults()
            // The passed viewModel is used only when bit 1 of changed is set and composer.A() is
            // false; otherwise a view model is resolved from the owner.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                screenViewModel = viewModel
            } else {
                // Resolve the view model from the current ViewModelStoreOwner
                val owner: ViewModelStoreOwner = AccountComposeCalls.currentViewModelStoreOwner(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Without a ViewModelStoreOwner, the lookup above throws IllegalStateException.
                // Owners with a default factory supply their defaultViewModelCreationExtras; other
                // owners get H2.a_2.b.
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                screenViewModel = AccountComposeCalls.viewModel(AddressViewModel::class, owner, null, null, extras, composerImpl)
                    as AddressViewModel
            }
            composerImpl.endDefaults()
            // screenViewModel is assigned on both paths above, so the `!!` does not throw here.
            val currentViewModel = screenViewModel!!
            val uiState = AccountComposeCalls.collectAsState(currentViewModel.stateFlow, composerImpl, 0)
            val emptyValue: Any = Composer.Empty
            var listTheme = composerImpl.rememberedValue()
            // Created once holding null; while it stays null, the item theme, separator theme and
            // background colour inputs are all null.
            if (listTheme === emptyValue) {
                listTheme = mutableStateOf(null)
                composerImpl.updateRememberedValue(listTheme)
            }
            val listThemeState = listTheme as a0_2<*>
            var dialog = composerImpl.rememberedValue()
            if (dialog === emptyValue) {
                // The dialog state starts as Pair(false, null) and is shared with the list
                // content.
                dialog = mutableStateOf(Pair(false, null))
                composerImpl.updateRememberedValue(dialog)
            }
            val dialogState = dialog as a0_2<*>
            val invalidEffect = composerImpl.changedInstance(currentViewModel)
            var effect = composerImpl.rememberedValue()
            // The effect object is rebuilt when the view model changes, but n0.b_2.h receives only
            // Unit as its key.
            if (invalidEffect || effect === emptyValue) {
                effect = AddressScreenEffect(currentViewModel, null)
                composerImpl.updateRememberedValue(effect)
            }
            AccountComposeCalls.LaunchedEffect(Unit, effect as Function2<*, *, *>, composerImpl)
            val listThemeValue = listThemeState.value as AddressListTheme?
            val backgroundColor: ColorConfig? = listThemeValue?.backgroundColor
            val backgroundHex: String? = backgroundColor?.color
            // backgroundHex is null when there is no list theme or colour; parseColorOrDefault
            // receives -1 as its default.
            val background = Color(parseColorOrDefault(-1, backgroundHex)).value.toLong()
            ScreenScaffold(
                null,
                currentViewModel.vennConfig,
                currentViewModel.resourceProvider,
                ComposeUtils.rememberLambda(198903833, TopBarContent(buttonLinker, listThemeState, goBack, 1), composerImpl),
                null,
                null,
                0,
                background,
                ComposeUtils.rememberLambda(
                    -998827439,
                    AddressListContent(
                        uiState, goToAddOrEditAddressFragment, currentViewModel, listThemeState, dialogState, 3
                    ),
                    composerImpl
                ),
                composerImpl,
                100666368,
                113
            )
        } else {
            composerImpl.skipToGroupEnd()
            // The skipped path keeps the passed viewModel so that the restart action below still
            // has one.
            screenViewModel = viewModel
        }
        val scope: s0_2? = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart action receives the original changed value rather than dirty, together
            // with the resolved view model.
            scope.updateScope(RestartScopeAction(
                screenViewModel, buttonLinker, goToAddOrEditAddressFragment, goBack, changed, 5
            ))
        }
    }
}
