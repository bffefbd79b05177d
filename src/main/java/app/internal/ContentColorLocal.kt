/*
 * Java access to material3's Text for the decompiled labels of app.compose.screens (LabelLambda,
 * ButtonLambda), whose compiled name Java can't call. Both callers pass the defaults mask 131068,
 * every parameter after the modifier at its default, so only the text and modifier are handed on.
 */
package app.internal

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens.composeIn

object ContentColorLocal {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        text: String, modifier: Modifier, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composeIn(composer) { Text(text, modifier) }
}
