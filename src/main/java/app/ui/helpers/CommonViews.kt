/*
 * Plain views of the decompiled composable lambdas (app.compose.ComposableLambda), in their call
 * form with the Composer and the change flags: a message banner and a themed divider line.
 */
package app.ui.helpers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.banner.BannerType
import app.concierge.composeInto

object CommonViews {
    /** A full-width banner: the title in bold over the message; a tap runs onClick. */
    @JvmStatic
    fun Banner(type: BannerType?, title: String?, message: String?, onClick: (() -> Unit)?, composer: Composer, changed: Int) =
        composeInto(composer, changed) {
            Column(
                Modifier.fillMaxWidth().clickable(enabled = onClick != null) { onClick?.invoke() }.padding(16.dp)
            ) {
                if (title != null) Text(title, fontWeight = FontWeight.Bold)
                if (message != null) Text(message)
            }
        }

    /**
     * A horizontal line of color, thickness dp thick (1 when the theme gives none), indented by
     * startIndent; bit 0 of defaults leaves the modifier out, bit 3 the indent.
     */
    @JvmStatic
    fun Divider(
        modifier: Modifier?, color: Color, thickness: Number?, startIndent: Float, composer: Composer, changed: Int,
        defaults: Int,
    ) = composeInto(composer, changed) {
        val indent = if (defaults and 8 != 0) 0f else startIndent
        val base = if (defaults and 1 != 0) Modifier else modifier ?: Modifier
        HorizontalDivider(
            base.padding(start = indent.dp),
            (thickness?.toFloat() ?: 1f).dp,
            color,
        )
    }
}
