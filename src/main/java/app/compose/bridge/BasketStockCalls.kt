/*
 * Calls of the basket's decompiled stock-status bodies (app/basket2/StockStatusContent.kt), which
 * hold their Composer: a text line, the body text style, the toggle's icon button, a drawable as a
 * painter, a remembered composable lambda and the node's key-hash write. Kotlin cannot hand a
 * Composer to a composable, so each body is a composable lambda invoked with the caller's Composer.
 */
package app.compose.bridge

import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import runtime.ComposeUtils

@Suppress("UNCHECKED_CAST")
private fun draw(content: @Composable () -> Unit, composer: Composer, changed: Int) =
    (content as (Composer, Int) -> Unit).invoke(composer, changed)

object Texts {
    /**
     * One line of [text] in [style] filling [modifier] (Text(text, modifier, style = style)); the
     * other arguments are the ones the call leaves at their defaults (mask [defaults]).
     */
    @Suppress("UNUSED_PARAMETER")
    fun StyledText(
        modifier: Modifier, color: Any?, fontSize: Int, letterSpacing: Int, fontWeight: Any?, text: String?,
        style: TextStyle, fontStyle: Any?, fontFamily: Any?, textDecoration: Any?, textAlign: Any?, overflow: Int,
        lineHeight: Any?, softWrap: Boolean, maxLines: Any?, onTextLayout: Any?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = draw({ Text(text.orEmpty(), modifier, style = style) }, composer, changed)
}

object AppTypography {
    /** The body text style (Material's body text). */
    fun body(): TextStyle = Typography().bodyLarge
}

object ButtonComposable {
    /** An icon button running [onClick], drawing [content] (IconButton(onClick) { content() }). */
    @Suppress("UNUSED_PARAMETER")
    fun render(changed: Int, onClick: Function0<*>, composer: Composer, content: ComposableLambda, modifier: Modifier?, flag: Boolean) =
        draw({ IconButton(onClick = { onClick() }, modifier = modifier ?: Modifier) { content.invoke(currentComposer, 0) } }, composer, changed)
}

object PainterResources {
    /** The drawable [id] as a painter (painterResource(id)). */
    @Suppress("UNCHECKED_CAST")
    fun painterResource(id: Int, composer: Composer, changed: Int): Painter {
        val read: @Composable () -> Painter = { painterResource(id) }
        return (read as (Composer, Int) -> Painter).invoke(composer, changed)
    }
}

object ComposableLambdas {
    /** [block] as a composable lambda remembered under [key] (rememberComposableLambda). */
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposeUtils.rememberLambda(key, block, composer)
}

object CompositeKeyHashes {
    /** Records [hash] and writes [value] into the node through [setter]. */
    fun apply(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        ComposeUtils.updateKeyHash(hash, composer, value, setter)
}
