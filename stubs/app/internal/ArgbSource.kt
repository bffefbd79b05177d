/*
 * Bridge (material3 under R8's app.internal names, not a stand-in): `local` is material3's
 * LocalContentColor, which ClockFace provides the dial's content colour through
 * (ui.chat.compose.ContentLambda kind 2).
 */
package app.internal

import androidx.compose.material3.LocalContentColor

object ArgbSource {
    val local get() = LocalContentColor
}
