/*
 * The state screen of app.checkout.screens.ScreenComposable kind 8, written from that caller only
 * (nothing in the tree builds kind 8): it draws the content its state holds. The five callbacks
 * are taken as the caller passes them; what the original did with them is not known (a guess).
 */
package app.screen

import androidx.compose.runtime.Composer
import app.compose.screens.composeIn
import app.screenstate.ScreenUiState

object StateScreen {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Content(
        state: ScreenUiState, onSelect: kotlin.jvm.functions.Function1<Any?, Unit>,
        onEvent: kotlin.jvm.functions.Function2<Any?, Any?, Unit>, onChange: kotlin.jvm.functions.Function1<Any?, Unit>,
        onSubmit: kotlin.jvm.functions.Function1<Any?, Unit>, onDismiss: kotlin.jvm.functions.Function0<Unit>,
        composer: Composer, changed: Int,
    ) = composeIn(composer) { state.content() }
}
