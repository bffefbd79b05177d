/* The picker's search field edits (app.chat.WalletContentLambda kind 0, kind 8 only): each new text goes to the search callbacks. */
package app.search

class QueryLambda(private val callbacks: Function1<*, *>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: Any?) {
        (callbacks as (Any?) -> Any?).invoke(text)
    }
}
