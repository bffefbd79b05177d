/*
 * Bridge (Compose ui focus, not a stand-in; obfuscated-names.md `E0.j_2`, `E0.q_2`): both name the
 * FocusManager; `f(direction)` = moveFocus(FocusDirection) with the FocusDirection int (1 Next,
 * 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package E0

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

typealias j_2 = FocusManager
typealias q_2 = FocusManager

fun FocusManager.f(direction: Int): Boolean = moveFocus(FocusDirection(direction))

/** `E0.j_2.a(focusManager)` (FocusManager.clearFocus$default): clears the focus, not forced. */
fun a(focusManager: FocusManager) = focusManager.clearFocus()
