/*
 * FocusRequester.requestFocus for decompiled Java callers (SessionCleanupCoroutine): the plain
 * requestFocus() is hidden from Java in the served Compose UI, and its default-argument form has a
 * mangled name.
 */
@file:JvmName("FocusRequests")

package app.bundle

import androidx.compose.ui.focus.FocusRequester

fun requestFocus(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
