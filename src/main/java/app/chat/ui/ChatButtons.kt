/*
 * The concierge chat button and its link list in the call form of app.compose.lambdas.ComposeLambda2
 * (cases 16 and 17), which holds the Composer: ChatButtonsRow is ExpandableChatButton over the shared
 * expanded flag, ChatButton the ConciergeLinks list (a tapped link goes to onClick).
 */
package app.chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.config.VennConfig
import preferences.VennSharedPreferences

object ChatButtons {
    @Suppress("UNCHECKED_CAST")
    fun ChatButtonsRow(isExpanded: MutableState<*>, vennConfig: VennConfig, onClick: (Any?) -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            ExpandableChatButton(isExpanded as MutableState<Boolean>, vennConfig) { onClick(it) }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    fun ChatButton(vennConfig: VennConfig, vennSharedPreferences: VennSharedPreferences, onClick: (Any?) -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            ConciergeLinks(vennConfig, vennSharedPreferences) { onClick(it) }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
