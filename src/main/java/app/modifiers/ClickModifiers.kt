/* The clickable modifier under the name the wallet card calls (app.chat.WalletContentLambda), as modifiers.withClickAction. */
package app.modifiers

import androidx.compose.ui.Modifier

object ClickModifiers {
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: Function0<*>): Modifier = modifiers.withClickAction(modifier, onClick)
}
