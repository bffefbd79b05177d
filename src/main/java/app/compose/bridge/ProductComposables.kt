/*
 * Composables with plain parameter types for ProductComposeCalls: Java cannot call the name-mangled
 * compiled form of material's Divider and Icon (inline-class parameters), so it calls these.
 */
package app.compose.bridge

import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Divider(modifier, color) with the default thickness and indent; color is the packed Color value. */
@Composable
fun PackedColorDivider(modifier: Modifier, color: Long) {
    Divider(modifier, Color(color.toULong()))
}

/** material Icon(painter, contentDescription, modifier, tint); a null tint keeps Icon's default tint. */
@Composable
fun IconWithDefaultTint(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?) {
    if (tint is Color) {
        Icon(painter, contentDescription, modifier ?: Modifier, tint)
    } else {
        Icon(painter, contentDescription, modifier ?: Modifier)
    }
}
