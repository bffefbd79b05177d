/*
 * Builds a composed modifier that chooses between two composable modifier builders on a boolean.
 */
package app.ui.modifiers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Applies [ifTrue] when [condition] holds, otherwise [ifFalse] if one is given. */
fun Modifier.conditional(
    condition: Boolean,
    ifFalse: (@Composable Modifier.() -> Modifier)? = null,
    ifTrue: @Composable Modifier.() -> Modifier,
): Modifier = composed {
    if (condition) {
        // Each branch builds on a fresh Modifier and appends it with then, so the existing chain
        // stays ahead of the added elements.
        then(ifTrue(Modifier))
    } else if (ifFalse != null) {
        then(ifFalse(Modifier))
    } else {
        this
    }
}
