/*
 * A prompt's button (ScreenLambda kind 21): one full-width button that runs the prompt's click.
 * The object form is for the callers that hold their Composer.
 */
package prompts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.bridge.ProductComposeCalls

/** The prompt's button; a tap runs [onClick]. */
@Composable
fun PromptButton(onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(text = stringResource(android.R.string.ok))
    }
}

object PromptButton {
    fun content(onClick: Function0<*>, composer: Composer, changed: Int) {
        ProductComposeCalls.PromptButton(onClick, composer, changed)
    }
}
