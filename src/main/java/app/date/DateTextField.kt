/*
 * A date form field: the themed text field holds the date as yyyy-MM-dd, and its calendar button
 * opens a date picker (with the given title and cancel text) whose choice replaces the value.
 */
package app.date

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.ui.common.TextFieldGroup
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import java.time.Instant
import java.time.ZoneOffset

/**
 * The field shows value as given and typing goes straight to onValueChange; only a confirmed pick
 * rewrites it, as the chosen day in ISO form, e.g. millis for midnight UTC on 5 March 2024 become
 * "2024-03-05".
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateTextField(
    value: String,
    theme: TextFieldTheme?,
    onValueChange: (String) -> Unit,
    isError: Boolean,
    errorMessage: String,
    placeholder: String?,
    hintStyle: LabelTheme?,
    showIcon: Boolean,
    pickerTitle: String,
    cancelButtonText: String,
) {
    // Whether the picker dialog is open; remembered across recompositions and set back to false by
    // confirm, cancel and outside dismissal alike.
    var showPicker by remember { mutableStateOf(false) }
    // The leading calendar icon has no content description and no click; only the trailing one
    // opens the picker.
    TextFieldGroup(
        value = value,
        theme = theme,
        onValueChange = onValueChange,
        isError = isError,
        errorMessage = errorMessage,
        placeholder = placeholder,
        hintStyle = hintStyle,
        showIcon = showIcon,
        leadingIcon = { Icon(Icons.Filled.DateRange, contentDescription = null) },
        trailingIcon = {
            IconButton(onClick = { showPicker = true }) {
                // pickerTitle doubles as the button's accessibility label.
                Icon(Icons.Filled.DateRange, contentDescription = pickerTitle)
            }
        },
    )
    // The picker exists only while open, so its state leaves composition on close.
    if (showPicker) {
        // Made inside the if, so each opening starts with no day selected, not with the field's
        // current value.
        val pickerState = rememberDatePickerState()
        // Confirming with no day selected just closes the dialog and leaves the value unchanged.
        DatePickerDialog(
            onDismissRequest = { showPicker = false },
            confirmButton = {
                TextButton(onClick = {
                    pickerState.selectedDateMillis?.let { millis ->
                        onValueChange(Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate().toString())
                    }
                    showPicker = false
                }) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = {
                TextButton(onClick = { showPicker = false }) { Text(cancelButtonText) }
            },
        ) {
            // pickerTitle is also shown as the picker's heading.
            DatePicker(state = pickerState, title = { Text(pickerTitle) })
        }
    }
}
