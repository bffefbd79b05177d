/*
 * Turns the keyboard's search action into navigation: on invocation with non-empty text, it calls
 * onSearch first and then opens the product list for that text.
 */
package app.plp.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.TextFieldValue
import app.links.AppNavigator
import app.navigation2.AppRouter

class SearchKeyboardActions(
    val state: TextFieldValue,
    val onSearch: () -> Unit,
    val router: AppNavigator,
    val enabled: Boolean
) : (KeyboardActionScope) -> Unit {
    override operator fun invoke(keyboardScope: KeyboardActionScope) {
        // Empty text does nothing. The router must be an AppRouter, otherwise the cast throws.
        if (state.text.isNotEmpty()) {
            onSearch()
            (router as AppRouter).showProductList(state.text, enabled)
        }
    }
}
