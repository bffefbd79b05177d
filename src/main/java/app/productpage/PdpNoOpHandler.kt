/*
 * Ignores its string; action 0 accepts null, and any other action throws on null.
 */
package app.productpage

/**
 * Tap handler that ignores its value; any [action] other than 0 requires it to be non-null.
 */
class PdpNoOpHandler(private val action: Int) : (String?) -> Unit {
    override fun invoke(s: String?) {
        when (action) {
            0 -> Unit
            else -> s!!
        }
    }
}
