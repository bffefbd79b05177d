/*
 * More of Alignment's values on ui.Alignments, under the lower-case names the decompiled
 * composables of app/helpers/AppHelpers.kt read.
 */
package ui

import androidx.compose.ui.Alignment

val Alignments.topStart: Alignment get() = Alignment.TopStart

val Alignments.bottomCenter: Alignment get() = Alignment.BottomCenter

val Alignments.top: Alignment.Vertical get() = Alignment.Top

val Alignments.start: Alignment.Horizontal get() = Alignment.Start

val Alignments.centerHorizontally: Alignment.Horizontal get() = Alignment.CenterHorizontally
