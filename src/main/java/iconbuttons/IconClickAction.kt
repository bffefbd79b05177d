/*
 * The click handler a sized icon button remembers: runs the button's onClick.
 */
package iconbuttons

class IconClickAction(
    private val kind: Int,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
