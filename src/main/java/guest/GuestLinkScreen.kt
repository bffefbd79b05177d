/*
 * The guest link screen's body: a line asking the guest to log in and the login button.
 */
package guest

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravex.android.R

@Composable
fun GuestLinkScreen(onLoginClicked: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Button(onClick = onLoginClicked, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.login))
        }
    }
}
