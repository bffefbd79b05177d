/*
 * An empty area laid out by its modifier alone (its size, padding and background): a spacer or
 * placeholder. The object form is the recomposition ScreenLambda kind 13 runs with its Composer.
 */
package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.bridge.ProductComposeCalls

@Composable
fun ModifierContent(modifier: Modifier) {
    Box(modifier = modifier)
}

object ModifierContent {
    fun content(modifier: Modifier, composer: Composer, changed: Int) {
        ProductComposeCalls.ModifierContent(modifier, composer, changed)
    }
}
