/*
 * Shows an error text as one full-width label inside a column that takes the caller's modifier,
 * falling back to "missing message" when the text is null.
 */
package app.basket.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme
import labels.LabelRenderer

@Composable
fun showErrorMessage(modifier: Modifier, theme: LabelTheme, text: String?, textList: List<String?> = emptyList()) {
    Column(
        modifier = modifier
    ) {
        LabelRenderer.LabelWithDefaults(
            modifier = Modifier.fillMaxWidth(),
            text = text ?: "missing message",
            theme = theme,
        )
    }
}
