/*
 * Bridge (Compose material, not a stand-in): `e0.a1` = ModalBottomSheetValue, `e0.w0_2` = IconKt
 * (obfuscated-names.md; `a` = Icon(painter, contentDescription, modifier, tint) in its compiled form,
 * the tint packed; the mask's bits 2-3 leave modifier and tint at their defaults).
 */
package e0

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

typealias a1 = androidx.compose.material.ModalBottomSheetValue

object w0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                tint = if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
        (content as Any as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
