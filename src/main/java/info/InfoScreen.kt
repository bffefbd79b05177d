/*
 * An information page's body: a back button, then a loading indicator while the flag is set, else
 * the text. The object form is for ScreenLambda's default branch, which holds its Composer.
 */
package info

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.bridge.ProductComposeCalls
import com.dorravex.model.theme.base.LinkConfig

/**
 * The body is one vertically scrolling column, so a long text can run past the screen height and
 * the back button scrolls away with it.
 */
@Composable
fun InfoScreen(
    modifier: Modifier?,
    isLoading: Boolean,
    text: String,
    onLinkClicked: (LinkConfig) -> Unit,
    onBackClicked: () -> Unit,
) {
    // A null modifier falls back to the empty Modifier; fillMaxWidth, the scroll and the 16dp
    // padding apply in that order, so the padding lies inside the scrolling area.
    Column(modifier = (modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        IconButton(onClick = onBackClicked) { Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null) }
        // While loading, the progress indicator takes the text's place entirely; the back button
        // is shown in both states.
        if (isLoading) {
            CircularProgressIndicator()
        } else {
            Text(text = text)
        }
    }
}

/**
 * This form takes the composer and the change flags as plain arguments, for callers that hold a
 * Composer rather than calling a composable.
 */
object InfoScreen {
    fun content(
        modifier: Modifier?,
        isLoading: Boolean,
        text: String,
        onLinkClicked: Function1<*, *>,
        onBackClicked: Function0<*>,
        composer: Composer,
        changed: Int,
    ) {
        // Every argument goes on unchanged and in the same order to
        // ProductComposeCalls.InfoScreen; this object draws nothing itself.
        ProductComposeCalls.InfoScreen(modifier, isLoading, text, onLinkClicked, onBackClicked, composer, changed)
    }
}
