/*
 * The observable callbacks and display mode of a date picker dialog, as PropertyAccessor (kinds 3
 * to 9) reads and replaces them: each is a Compose MutableState, so a replaced callback reaches the
 * composables that read it. The initial values are the caller's.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

typealias DisplayMode = androidx.compose.material3.DisplayMode

class CallbackState(
    onShow: (Any?) -> Unit,
    onHide: (Any?) -> Unit,
    mode: DisplayMode,
    onChange: (Any?) -> Unit,
    onSelect: (Any?) -> Unit,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    val onShowState: MutableState<(Any?) -> Unit> = mutableStateOf(onShow)
    val onHideState: MutableState<(Any?) -> Unit> = mutableStateOf(onHide)
    val modeState: MutableState<DisplayMode> = mutableStateOf(mode)
    val onChangeState: MutableState<(Any?) -> Unit> = mutableStateOf(onChange)
    val onSelectState: MutableState<(Any?) -> Unit> = mutableStateOf(onSelect)
    val onDismissState: MutableState<() -> Unit> = mutableStateOf(onDismiss)
    val onConfirmState: MutableState<() -> Unit> = mutableStateOf(onConfirm)
}
