/*
 * The personal details screen's body: the settings screen's (the customer's first name and email,
 * and a button that runs the screen's action; its fragment closes the screen). The object form is
 * for ScreenLambda kind 17, which holds its Composer.
 */
package personal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.bridge.ProductComposeCalls
import settings.SettingsScreen

@Composable
fun PersonalDetailsScreen(modifier: Modifier?, email: String, firstName: String, onAction: () -> Unit) =
    SettingsScreen(modifier, email, firstName, onAction)

object PersonalDetailsScreen {
    fun content(modifier: Modifier?, email: String, firstName: String, onAction: Function0<*>, composer: Composer, changed: Int) {
        ProductComposeCalls.PersonalDetailsScreen(modifier, email, firstName, onAction, composer, changed)
    }
}
