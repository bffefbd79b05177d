/*
 * The search field's clear button: a cross that empties the search text. A theme whose mode is
 * never hides it; the search bar itself only shows it while there is text.
 */
package app.plp.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.modifiers.noRippleClickable
import com.dorravex.model.theme.base.ClearButtonTheme
import com.dorravex.model.theme.base.ClearMode

@Composable
fun ClearButton(theme: ClearButtonTheme, onValueChanged: (String) -> Unit) {
    if (theme.mode == ClearMode.Never) return
    Icon(
        imageVector = Icons.Filled.Clear,
        contentDescription = null,
        modifier = Modifier.size(20.dp).noRippleClickable { onValueChanged("") },
    )
}
