/*
 * A sheet's layout: its content, then its actions below it, in one column. When scrollable is set
 * the content scrolls within the space the actions leave. ScreenLambda kind 6 calls it through
 * ProductComposeCalls.SheetLayout.
 */
package layouts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SheetLayout(
    modifier: Modifier,
    scrollable: Boolean,
    content: @Composable () -> Unit,
    actions: @Composable () -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Column(modifier = contentModifier(scrollable)) { content() }
        actions()
    }
}

@Composable
private fun ColumnScope.contentModifier(scrollable: Boolean): Modifier =
    if (scrollable) Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState()) else Modifier
