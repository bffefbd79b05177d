/*
 * Closes the Instagram post overlay: kind 0 is a tap on the dimmed backdrop, kind 1 the close label.
 */
package instagram

class ShoppableInstagramClickAction(val fragment: ShoppableInstagramFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.requireRouter().goBack()
    }
}
