/*
 * Label call forms with a state: a label marked selected or not (for accessibility; it looks like
 * the plain themed label), and a label frame that shows a progress spinner instead of its text
 * while [isLoading].
 */
package labels

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.base.LabelTheme

@Composable
fun LabelWithDefaults(
    modifier: Modifier = Modifier,
    text: String?,
    theme: LabelTheme?,
    isSelected: Boolean,
    onClick: (() -> Unit)? = null,
) {
    LabelWithDefaults(modifier = modifier.semantics { selected = isSelected }, text = text, theme = theme, onClick = onClick)
}

@Composable
fun LabelFrame(
    modifier: Modifier = Modifier,
    text: String?,
    theme: LabelTheme?,
    isLoading: Boolean,
) {
    if (isLoading) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp))
        }
    } else {
        LabelWithDefaults(modifier = modifier, text = text, theme = theme)
    }
}
