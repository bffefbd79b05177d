/*
 * The concierge screen's close button: it leaves the screen.
 */
package app.concierge

class ConciergeCloseAction(val fragment: ConciergeFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.close()
    }
}
