/*
 * Compose calls in the form the decompiled lambdas of app/bundle/ComposeLambda use, which hold
 * their Composer: a string resource read in that composer, a border in dp, and a drawable resource
 * drawn as an image.
 */
package compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

object ComposeFunctions {
    /** The text of the string resource [id], read in [composer]. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun stringResource(composer: Composer, id: Int): String = composer.consume(LocalContext).resources.getString(id)

    /** [modifier] with a border [width] dp wide in [color] along [shape]. */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)

    /**
     * The drawable resource [id] drawn as an image (foundation Image) in [composer], with the
     * compiled arguments: bits 3 to 6 of [defaults] leave alignment, content scale, alpha and
     * colour filter at their defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun drawableImage(
        id: Int, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun has(bit: Int) = defaults and (1 shl bit) != 0
        val content: @Composable () -> Unit = {
            Image(
                painter = painterResource(id),
                contentDescription = contentDescription,
                modifier = if (has(2) || modifier == null) Modifier else modifier,
                alignment = if (has(3) || alignment == null) Alignment.Center else alignment,
                contentScale = if (has(4) || contentScale == null) ContentScale.Fit else contentScale,
                alpha = if (has(5)) DefaultAlpha else alpha,
                colorFilter = if (has(6)) null else colorFilter,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
