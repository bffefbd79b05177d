/*
 * One-value callbacks shared by the storefront rows, chosen by kind. Kind 23 is the social post
 * video's playing-state callback (StorefrontRowContent): the row keeps no playing state, so a
 * change needs nothing done.
 */
package handlers

class CommonCallbacks(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            23 -> Unit
            else -> Unit
        }
    }
}
