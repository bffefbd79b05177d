/*
 * The account screen's body (ScreenLambda kind 22): the customer's first name and e-mail, a review
 * button, the account deletion buttons (delete, then confirm once asked), the biometrics switch
 * where the device has one, and a done and a back button. The object form is for ScreenLambda,
 * which holds its Composer.
 */
package account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.bridge.ProductComposeCalls
import com.dorravex.model.api.product.Product
import com.dorravex.model.theme.base.LinkConfig

@Composable
fun AccountScreen(
    modifier: Modifier?,
    email: String,
    firstName: String,
    hasRequestedIntentToRemove: Boolean,
    hasConfirmedDelete: Boolean,
    hasRequestedEnableBiometricsAuth: Boolean,
    biometricsSwitchVisibility: Boolean,
    biometricsSwitchValue: Boolean,
    requestReview: () -> Unit,
    routeLink: (LinkConfig) -> Unit,
    leaveEmailLoginFlow: (Boolean) -> Unit,
    goBack: () -> Unit,
    goToProduct: (String, Product) -> Unit,
    requestRemove: () -> Unit,
    goToExternalBrowser: (String) -> Unit,
    goToProductWithHandle: (String) -> Unit,
    goToExternalMail: (String) -> Unit,
    goToProductListHandle: (String) -> Unit,
    confirmRemove: () -> Unit,
) {
    // A null modifier falls back to the empty Modifier, so the fill and padding always have a base
    // to chain on.
    Column(modifier = (modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
        // The back action uses the platform's cancel string as its label.
        TextButton(onClick = goBack) { Text(stringResource(android.R.string.cancel)) }
        Text(text = firstName)
        Text(text = email, modifier = Modifier.padding(top = 8.dp))
        if (biometricsSwitchVisibility) {
            Row(modifier = Modifier.padding(top = 16.dp)) {
                // The switch shows as on when the stored value or a pending enable request is
                // true; with a null onCheckedChange it only displays that state and cannot be
                // toggled.
                Switch(checked = biometricsSwitchValue || hasRequestedEnableBiometricsAuth, onCheckedChange = null)
            }
        }
        Button(onClick = requestReview, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(text = "Review")
        }
        // Once hasConfirmedDelete is true, neither deletion button is drawn again.
        if (!hasConfirmedDelete) {
            // With hasRequestedIntentToRemove false, the "Delete account" button calls
            // requestRemove; after the caller sets the flag to true, the next pass shows the OK
            // button wired to confirmRemove instead.
            if (hasRequestedIntentToRemove) {
                Button(onClick = confirmRemove, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                    Text(text = stringResource(android.R.string.ok))
                }
            } else {
                Button(onClick = requestRemove, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                    Text(text = "Delete account")
                }
            }
        }
        // This final button always calls leaveEmailLoginFlow with false.
        Button(onClick = { leaveEmailLoginFlow(false) }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(text = stringResource(android.R.string.ok))
        }
    }
}

/**
 * The object form is for callers that hold callbacks as star-projected function types and pass a
 * Composer and changed flags explicitly; it draws nothing itself.
 */
object AccountScreen {
    fun content(
        modifier: Modifier?,
        email: String,
        firstName: String,
        hasRequestedIntentToRemove: Boolean,
        hasConfirmedDelete: Boolean,
        hasRequestedEnableBiometricsAuth: Boolean,
        biometricsSwitchVisibility: Boolean,
        biometricsSwitchValue: Boolean,
        requestReview: Function0<*>,
        routeLink: Function1<*, *>,
        leaveEmailLoginFlow: Function1<*, *>,
        goBack: Function0<*>,
        goToProduct: Function2<*, *, *>,
        requestRemove: Function0<*>,
        goToExternalBrowser: Function1<*, *>,
        goToProductWithHandle: Function1<*, *>,
        goToExternalMail: Function1<*, *>,
        goToProductListHandle: Function1<*, *>,
        confirmRemove: Function0<*>,
        composer: Composer,
        changed: Int,
    ) {
        // All nineteen screen arguments, then the composer and flags, are forwarded by position.
        // Five Booleans and several Function0 and Function1 parameters share types, so the order
        // must match ProductComposeCalls.AccountScreen exactly.
        ProductComposeCalls.AccountScreen(
            modifier, email, firstName, hasRequestedIntentToRemove, hasConfirmedDelete,
            hasRequestedEnableBiometricsAuth, biometricsSwitchVisibility, biometricsSwitchValue, requestReview,
            routeLink, leaveEmailLoginFlow, goBack, goToProduct, requestRemove, goToExternalBrowser,
            goToProductWithHandle, goToExternalMail, goToProductListHandle, confirmRemove, composer, changed,
        )
    }
}
