/*
 * Two screen bodies for the account details form, both filling the screen inside the scaffold
 * padding and filling a LazyColumn through accountDetailsFields with the same state, theme,
 * preferences and callbacks. Content paints a fixed rectangular background color behind the list,
 * while PaddedContent has no background and adds a horizontal inset. Neither holds state of its
 * own, so edits flow out through onValueChange and the other callbacks.
 */
@file:JvmName("AccountDetailsScreen")

package account.details

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.account.AccountDetailsTheme
import preferences.VennSharedPreferences
import app.account2.AccountData
import app.account2.AccountDetailsViewState
import app.compose2.accountDetailsFields
import app.ui.modifiers.applyBackgroundColor

@Composable
fun Content(
    paddingValues: PaddingValues,
    theme: AccountDetailsTheme?,
    vennSharedPreferences: VennSharedPreferences,
    state: AccountDetailsViewState,
    onValueChange: (AccountData.Field, String) -> Unit,
    onPhoneCountryCodeChange: (String) -> Unit,
    onResetPasswordClicked: () -> Unit,
    onSaveClicked: () -> Unit
) {
    // The padding is part of the modifier handed to UiHelpers, which adds the fixed color with a
    // square-cornered shape.
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(paddingValues).applyBackgroundColor(
            color = "#F0F0F0",
            shape = RectangleShape
        )
    ) {
        accountDetailsFields(
            state,
            theme,
            vennSharedPreferences,
            onValueChange,
            onPhoneCountryCodeChange,
            onResetPasswordClicked,
            onSaveClicked
        )
    }
}

@Composable
fun PaddedContent(
    paddingValues: PaddingValues,
    theme: AccountDetailsTheme?,
    vennSharedPreferences: VennSharedPreferences,
    state: AccountDetailsViewState,
    onValueChange: (AccountData.Field, String) -> Unit,
    onPhoneCountryCodeChange: (String) -> Unit,
    onResetPasswordClicked: () -> Unit,
    onSaveClicked: () -> Unit
) {
    // The 30dp insets stack on top of paddingValues, so a start inset of 16dp becomes 46dp.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(
                start = 30.dp,
                end = 30.dp
            )
    ) {
        accountDetailsFields(
            state,
            theme,
            vennSharedPreferences,
            onValueChange,
            onPhoneCountryCodeChange,
            onResetPasswordClicked,
            onSaveClicked
        )
    }
}
