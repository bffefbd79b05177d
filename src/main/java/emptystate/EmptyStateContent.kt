/*
 * The themed empty-state panel (image, message, separator, buttons) as a plain composable call:
 * it draws through ComposeHelpers.EmptyStateContent, which takes its composer by hand.
 */
package emptystate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.helpers.ComposeHelpers
import com.dorravex.model.theme.base.EmptyStateTheme

/** Nothing is drawn for a null theme; buttonLinker gets a button's link, onButtonClicked its tap. */
@Suppress("UNCHECKED_CAST")
@Composable
fun EmptyStateContent(
    modifier: Modifier,
    theme: EmptyStateTheme?,
    message: String?,
    buttonLinker: (link: String) -> Unit,
    onButtonClicked: (() -> Unit)? = null,
) {
    ComposeHelpers.EmptyStateContent(
        modifier, theme, message, buttonLinker as (Any?) -> Unit, onButtonClicked, currentComposer, 0, 0,
    )
}

/**
 * The same panel under the parameter names the wishlist's empty view passes: the theme's empty
 * state, its message, and the handler of the panel's (sign-in) link.
 */
@Composable
fun EmptyStateContent(
    modifier: Modifier,
    emptyState: EmptyStateTheme?,
    emptyStateMessage: String?,
    onSignInLinkClicked: (link: String) -> Unit,
) = EmptyStateContent(modifier = modifier, theme = emptyState, message = emptyStateMessage, buttonLinker = onSignInLinkClicked)
