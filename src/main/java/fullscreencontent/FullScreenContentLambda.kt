/*
 * Content of the full-screen page (ChatScreenLambda kind 9, its only caller passes kind 8): the
 * page's web content in a WebView with a back button over it (a guess at the layout).
 */
package fullscreencontent

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.concierge.composeInto
import fullscreen.FullScreenFragment

class FullScreenContentLambda(
    private val kind: Int,
    private val fragment: FullScreenFragment,
    private val state: State<String?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeInto(composer, changed) {
        Box(Modifier.fillMaxSize()) {
            val page = state.value
            if (page != null) {
                AndroidView(factory = { WebView(it) }, modifier = Modifier.fillMaxSize(), update = { it.loadUrl(page) })
            }
            TextButton(onClick = { fragment.router.goBack() }) { Text("\u2190") }
        }
    }
}
