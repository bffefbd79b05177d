/*
 * Arrangement's Top and Start under the lower-case names the decompiled composables of
 * app/helpers/AppHelpers.kt read.
 */
package layout

import androidx.compose.foundation.layout.Arrangement

val Arrangement.top: Arrangement.Vertical get() = Arrangement.Top

val Arrangement.start: Arrangement.Horizontal get() = Arrangement.Start
