/*
 * The account settings screen's body: the customer's first name and email, and a button that runs
 * the screen's action (its fragment closes the screen). The object form is for ScreenLambda kind
 * 12, which holds its Composer.
 */
package settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.bridge.ProductComposeCalls

@Composable
fun SettingsScreen(modifier: Modifier?, email: String, firstName: String, onAction: () -> Unit) {
    Column(modifier = (modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
        Text(text = firstName)
        Text(text = email, modifier = Modifier.padding(top = 8.dp))
        Button(onClick = onAction, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(text = stringResource(android.R.string.ok))
        }
    }
}

object SettingsScreen {
    fun content(modifier: Modifier?, email: String, firstName: String, onAction: Function0<*>, composer: Composer, changed: Int) {
        ProductComposeCalls.SettingsScreen(modifier, email, firstName, onAction, composer, changed)
    }
}
