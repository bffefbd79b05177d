/*
 * The end of a page message's handling in the web view screen: the message handler
 * (ComposeDispatchFunction kind 4) sets the in-progress flag once it has handed a cart add or a
 * dismiss on, and drops what the page posts while the flag holds; the flag is cleared again once
 * the screen has taken that change in (its next composition), so the page's later messages (a
 * second add, a dismiss) are handled.
 */
package app.webview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
internal fun PostInProgressReset(isPostInProgress: MutableState<Boolean>) {
    LaunchedEffect(isPostInProgress.value) {
        if (isPostInProgress.value) isPostInProgress.value = false
    }
}
