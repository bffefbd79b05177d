/*
 * An image loaded from its url (ThemedImage with the default look), in the call form of the
 * decompiled composable lambdas that hold the Composer and the change flags.
 */
package app.ui.image

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens.ThemedImage
import app.concierge.composeInto

object RemoteImage {
    @JvmStatic
    fun Image(modifier: Modifier, url: String?, composer: Composer, changed: Int) =
        composeInto(composer, changed) { ThemedImage(modifier = modifier, url = url) }
}
