/*
 * The pieces AddressScreen lays out: the top bar (back button and the themed title) and the form
 * itself, which is the first commit's form body (app.ui.content.ScreenContentLambda kind 1: the
 * fields, the country menu, the phone field with its country, the default-address row, save and
 * discard). The theme it resolves and the menu's open flag are reported upwards.
 */
package address2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.compose.screens.navigationBarLayout
import app.ui.content.ScreenContentLambda
import com.dorravex.model.config.AddressesTheme
import labels.LabelWithDefaults
import java.util.Locale

/** The form's top bar: back goes through [goBack]; the title is the theme's title label. */
@Composable
fun AddressTopBar(buttonLinker: (String) -> String, addressesTheme: AddressesTheme?, goBack: () -> Unit) {
    navigationBarLayout(
        theme = addressesTheme?.navigationBar,
        onClick = { goBack() },
        leadingContent = {
            IconButton(onClick = goBack) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    ) {
        LabelWithDefaults(text = addressesTheme?.title?.text, theme = addressesTheme?.title)
    }
}

@Composable
fun AddressForm(
    addressesTheme: AddressesTheme?,
    onAddressesTheme: (AddressesTheme?) -> Unit,
    viewState: ViewState,
    viewModel: AddressFormViewModel,
    isEdit: Boolean,
    goBack: () -> Unit,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    locale: Locale,
    padding: PaddingValues = PaddingValues(),
) {
    val themeState = remember { mutableStateOf(addressesTheme) }
    val viewStateHolder = remember { mutableStateOf(viewState) }
    viewStateHolder.value = viewState
    val expandedState = remember { mutableStateOf(expanded) }
    LaunchedEffect(themeState.value) { onAddressesTheme(themeState.value) }
    LaunchedEffect(expandedState.value) { onExpandedChange(expandedState.value) }
    val content = remember(viewModel, isEdit, locale) {
        ScreenContentLambda(themeState, viewStateHolder, viewModel, isEdit, goBack, expandedState, locale)
    }
    content(padding)
}
