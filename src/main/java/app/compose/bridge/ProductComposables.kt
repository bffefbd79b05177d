/*
 * Composables with plain parameter types for ProductComposeCalls: Java cannot call the name-mangled
 * compiled form of material's Divider (inline-class parameters), so it calls this.
 */
package app.compose.bridge

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Divider(modifier, color) with the default thickness and indent; color is the packed Color value. */
@Composable
fun PackedColorDivider(modifier: Modifier, color: Long) {
    Divider(modifier, Color(color.toULong()))
}
