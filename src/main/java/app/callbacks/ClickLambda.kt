/*
 * Click callback of the wallet card's save button (app.chat.WalletContentLambda kind 3, the only
 * place it is built, with kind 21): hands the block id to the button's callback.
 */
package app.callbacks

class ClickLambda(private val kind: Int, private val onClick: Function1<*, *>, private val value: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as (Any?) -> Any?).invoke(value)
    }
}
