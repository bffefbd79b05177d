/*
 * The Compose alignments the decompiled image showcase (app.compose.ComposeDispatchLambda) reads.
 */
package app.uicore

import androidx.compose.ui.Alignment

object Alignment2 {
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val topEnd: Alignment = Alignment.TopEnd
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}
