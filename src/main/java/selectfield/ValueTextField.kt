/*
 * A single-choice input of the account form: the chosen value in a read-only field; a tap opens
 * the list of options, and the option picked goes to listener.
 */
package selectfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.ui.common.TextFieldGroup
import com.dorravex.model.theme.basket.TextFieldTheme

/**
 * Shows value in a read-only TextFieldGroup that ignores typing, with a tappable overlay that
 * opens a dropdown of options. Picking a row hands that option to listener and closes the menu.
 * The field never changes its own text, so the caller must pass the picked option back as value.
 * When hint is null, title is used as the placeholder.
 */
@Composable
fun ValueTextField(
    value: String,
    fieldTheme: TextFieldTheme?,
    options: List<String>,
    isError: Boolean,
    title: String,
    hint: String?,
    inputTextDescription: String?,
    listener: (String) -> Unit,
) {
    // The menu starts closed, and remember keeps this flag across recompositions.
    var expanded by remember { mutableStateOf(false) }
    Box {
        TextFieldGroup(
            value = value,
            theme = fieldTheme,
            onValueChange = {},
            readOnly = true,
            isError = isError,
            placeholder = hint ?: title,
            hintStyle = fieldTheme?.placeholder,
        )
        // This box is sized to the field and drawn after it, so it sits on top and takes the tap
        // that opens the menu.
        Box(modifier = Modifier.matchParentSize().clickable { expanded = true })
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // An empty options list opens a menu with no rows.
            options.forEach { option ->
                DropdownMenuItem(text = { Text(option) }, onClick = {
                    listener(option)
                    expanded = false
                })
            }
        }
    }
}
