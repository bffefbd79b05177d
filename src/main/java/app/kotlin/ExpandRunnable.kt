/*
 * Deferred work on an ExpandableView. Kind 0 refreshes its layout, and any other kind reports its
 * on-screen top and its height to the owner's listener.
 */
package app.kotlin

class ExpandRunnable(val owner: ExpandableView, val kind: Int) : Runnable {

    override fun run() {
        if (kind == 0) {
            ExpandableView.refreshLayout(owner)
        } else {
            owner.onExpandedListener.invoke(
                IntArray(2).also(owner::getLocationOnScreen)[1],
                owner.getHeight(),
            )
        }
    }
}
