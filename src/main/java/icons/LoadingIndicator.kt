/*
 * Material 3's Icon in the call form of the decompiled Java (app.ui.compose2.IconLambda kind 0): the
 * tint as a raw Color value, the composer and change flags last.
 */
package icons

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.compose.screens.composeIn

object LoadingIndicator {
    @JvmStatic
    fun render(
        painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer,
        changed: Int, defaults: Int,
    ) = composeIn(composer) {
        Icon(painter, contentDescription, modifier, Color(tint.toULong()))
    }
}
