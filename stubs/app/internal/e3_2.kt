/*
 * Bridge (Material3, not a stand-in): `app.internal.e3_2.l(text, modifier, style, composer,
 * changed, defaults)` as ChatScreenLambda kind 6 calls it: a plain text. Taken as material3 Text
 * with the modifier and style left at their defaults when null (a guess at the class: the callers
 * only show a String and two defaulted arguments).
 */
package app.internal

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

object e3_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun l(text: String, modifier: Modifier?, style: TextStyle?, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = { Text(text, modifier ?: Modifier, style = style ?: LocalTextStyle.current) }
        (content as Any as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
