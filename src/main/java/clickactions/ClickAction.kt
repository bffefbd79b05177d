/*
 * The click handler an icon button remembers (kind 28 for the plain button, 29 for the large
 * one): runs the button's onClick.
 */
package clickactions

class ClickAction(
    private val kind: Int,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
