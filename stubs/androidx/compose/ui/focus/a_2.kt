/* Bridge (Compose UI, not a stand-in): `androidx.compose.ui.focus.a_2`; `a(modifier, requester)` = Modifier.focusRequester. */
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)
}
