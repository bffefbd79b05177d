/*
 * The links page's body: a back button over the config's concierge links (LocalInfoConfig), one
 * row per link showing its title; a tap hands the link on. The object form is for ScreenLambda
 * kind 10, which holds its Composer.
 */
package content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.bridge.ProductComposeCalls
import app.ui.locals.LocalInfoConfig
import com.dorravex.model.theme.base.LinkConfig

@Composable
fun LinksScreen(modifier: Modifier?, onLinkClicked: (LinkConfig) -> Unit, onBackClicked: () -> Unit) {
    val links = LocalInfoConfig.current.conciergeLinks
    Column(modifier = (modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        IconButton(onClick = onBackClicked) { Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null) }
        links.forEach { link ->
            TextButton(onClick = { onLinkClicked(link) }, modifier = Modifier.fillMaxWidth()) {
                Text(text = link.title ?: "")
            }
        }
    }
}

object LinksScreen {
    fun content(modifier: Modifier?, onLinkClicked: Function1<*, *>, onBackClicked: Function0<*>, composer: Composer, changed: Int) {
        ProductComposeCalls.LinksScreen(modifier, onLinkClicked, onBackClicked, composer, changed)
    }
}
