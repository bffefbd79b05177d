/*
 * The Compose alignments under the names the decompiled composables of
 * app.ui.helpers.ComposeHelpers use (Alignment's companion values).
 */
package ui

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val TOP: Alignment.Vertical = Alignment.Top
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val CENTER: Alignment = Alignment.Center
    @JvmField val CENTER_START: Alignment = Alignment.CenterStart
}
