/*
 * The account button of the homepage header, shown only when the config turns it on.
 */
package app.compose.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.navigation.NavigationIconButton

@Composable
fun AccountNavigationButton(isEnabled: Boolean, onClick: () -> Unit) =
    NavigationIconButton(isEnabled, Icons.Filled.Person, "Account", onClick, Modifier)
