/*
 * The text button of the navigation bars: a link title that pushes its screen when tapped.
 */
package app.compose.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A text button holding [content]; a tap calls [onClick]. */
@Composable
fun NavBarButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    TextButton(onClick = onClick, modifier = modifier, content = content)
}
