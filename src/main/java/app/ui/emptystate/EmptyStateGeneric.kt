/*
 * The themed empty-state panel (emptystate.EmptyStateContent) under the parameter names the basket
 * screen's builders pass: the theme's empty state, the message and the handler of a button's link.
 */
package app.ui.emptystate

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.EmptyStateTheme
import emptystate.EmptyStateContent

@Composable
fun EmptyStateGeneric(
    modifier: Modifier,
    emptyStateTheme: EmptyStateTheme?,
    message: String?,
    onAction: (link: String) -> Unit,
) = EmptyStateContent(modifier = modifier, theme = emptyStateTheme, message = message, buttonLinker = onAction)
