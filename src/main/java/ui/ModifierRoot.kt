/*
 * The empty Modifier that the decompiled composables of app.ui.helpers.ComposeHelpers start their
 * modifier chains from.
 */
package ui

import androidx.compose.ui.Modifier

object ModifierRoot {
    @JvmField val INSTANCE: Modifier = Modifier
}
