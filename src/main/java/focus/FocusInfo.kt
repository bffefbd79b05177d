/* A field's focus state under the names CodeHolder (kind 22) reads it by: Compose's FocusState (`isFocused()`). */
package focus

import androidx.compose.ui.focus.FocusState

typealias FocusInfo = FocusState
typealias FocusInfoImpl = FocusState

fun FocusState.isFocused(): Boolean = isFocused
