/* Bridge (Compose foundation text selection internals, not a stand-in): `d0.U_2` = TextFieldSelectionManager, `e(position)` its deselect. */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package d0

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset

typealias U_2 = TextFieldSelectionManager

fun TextFieldSelectionManager.e(position: Offset?) = deselect(position)
