/*
 * A button drawn from a label theme (ComposeLambda kind 19): the theme's text in a button that runs
 * the caller's click.
 */
package app.buttons

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.concierge.composeInto
import com.dorravex.model.theme.base.LabelTheme

/** Draws the themed button with the caller's composer. */
fun ThemedButton(theme: LabelTheme, onClick: () -> Unit, composer: Composer, changed: Int) =
    composeInto(composer, changed) {
        Button(onClick = onClick) { Text(theme.text ?: "") }
    }
