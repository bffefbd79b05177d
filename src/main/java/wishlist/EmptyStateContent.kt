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
        modifier, theme, message, buttonLinker as kotlin.jvm.functions.Function1<Any?, Unit>,
        onButtonClicked as kotlin.jvm.functions.Function0<Unit>?, currentComposer, 0, 0,
    )
}
