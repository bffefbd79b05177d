/*
 * The header of the quantity picker sheet: a cancel button that dismisses the sheet and a button
 * that adds the picked quantity to the basket.
 */
package app.quantityheader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.callbacks.ScreenContentCalls
import com.dorravex.android.R
import com.dorravex.model.theme.QuantityDialogTheme

object QuantityDialogHeader {

    /** Draws the header; holds its Composer explicitly, as its caller does. */
    fun content(theme: QuantityDialogTheme?, onDismiss: () -> Unit, onAdd: () -> Unit, composer: Composer, changed: Int) {
        ScreenContentCalls.quantityDialogHeader(theme, onDismiss, onAdd, composer, 0)
    }
}

/** [theme] holds no settings yet: the header uses the screen's default text style. */
@Composable
fun QuantityDialogHeaderContent(theme: QuantityDialogTheme?, onDismiss: () -> Unit, onAdd: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
        TextButton(onClick = onAdd) { Text(stringResource(R.string.number_picker_add)) }
    }
}
