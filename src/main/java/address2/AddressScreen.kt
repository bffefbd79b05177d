/*
 * Composes the address form screen: it collects the view model's ui state, loads the address for
 * addressId once per id, and lays out a scaffold with a top bar and AddressForm. The theme and the
 * dropdown's expanded flag are owned here and passed down with setters, so AddressForm reports
 * changes instead of holding them. A successful save sends the user back through goBack.
 */
package address2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.collectAsState
import com.dorravex.model.config.AddressesTheme
import app.compose.screens.vennScaffold
import app.ui.helpers2.UiHelpers

@Composable
fun AddressScreen(
    viewModel: AddressFormViewModel = viewModel(),
    isEdit: Boolean,
    addressId: String,
    buttonLinker: (String) -> String,
    goBack: () -> Unit,
) {
    val viewState by viewModel.uiState.collectAsState()
    // Starts null, so the default background and top bar apply until AddressForm supplies a theme
    // through onAddressesTheme.
    var addressesTheme by remember { mutableStateOf<AddressesTheme?>(null) }
    // Keyed on addressId, so the load reruns only when the id changes, not on every recomposition.
    LaunchedEffect(addressId) {
        viewModel.fillFromAddress(addressId)
    }
    // Checked on every recomposition, and goBack runs directly from composition whenever take()
    // yields a value.
    if (viewState.onAddressSuccess?.take() != null) {
        goBack()
    }
    val locale = LocalConfiguration.current.locales[0]
    var expanded by remember { mutableStateOf(false) }
    vennScaffold(
        vennConfig = viewModel.vennConfig,
        resourceProvider = viewModel.resourceProvider,
        topBar = {
            AddressTopBar(buttonLinker, addressesTheme, goBack)
        },
        containerColor = Color(UiHelpers.parseColorOrDefault(-1, addressesTheme?.backgroundColor?.color)),
        content = {
            AddressForm(
                padding = it,
                addressesTheme = addressesTheme,
                onAddressesTheme = { addressesTheme = it },
                viewState = viewState,
                viewModel = viewModel,
                isEdit = isEdit,
                goBack = goBack,
                expanded = expanded,
                onExpandedChange = { expanded = it },
                locale = locale
            )
        }
    )
}
