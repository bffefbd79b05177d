/*
 * The account menu screen's content: a navigation bar styled by the fragment style (a back button
 * for BackButtonLowercaseTitle, none for NoActionBar), then the account entry (the account screen
 * for a signed-in customer, sign-in otherwise) and the config's shop menu entries. An entry with a
 * link goes to the button linker; one without opens the product list under its title.
 */
package accountmenu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.links.ShopBarType
import com.dorravex.android.R
import com.dorravex.model.theme.base.LinkConfig

@Composable
fun AccountMenu(
    viewModel: MenuViewModel,
    fragmentStyle: ShopBarType,
    buttonLinker: (LinkConfig) -> Unit,
    onBackClicked: () -> Unit,
    goToAccount: () -> Unit,
    goToLogin: () -> Unit,
    goToProductList: (String) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        if (fragmentStyle != ShopBarType.NoActionBar) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                if (fragmentStyle == ShopBarType.BackButtonLowercaseTitle) {
                    IconButton(onClick = onBackClicked) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
                val title = stringResource(R.string.account_title)
                Text(
                    text = if (fragmentStyle == ShopBarType.UppercaseTitle) title.uppercase() else title,
                    modifier = Modifier.padding(16.dp),
                )
            }
        }
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            item {
                if (viewModel.isSignedIn) {
                    MenuRow(stringResource(R.string.account_details), goToAccount)
                } else {
                    MenuRow(stringResource(R.string.login), goToLogin)
                }
            }
            items(viewModel.menu) { entry ->
                val title = entry.title.orEmpty()
                MenuRow(title) {
                    val link = entry.link
                    if (link != null) buttonLinker(link) else goToProductList(title)
                }
            }
        }
    }
}

@Composable
private fun MenuRow(title: String, onClick: () -> Unit) {
    Text(text = title, modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
    HorizontalDivider()
}
