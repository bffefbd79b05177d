/*
 * A batch post of stored data (dispatch2 TaskRunner kind 22: kind 18 posts the session payload of
 * the helper, then runs the finisher). Written from that caller: the post itself is the helper's,
 * which this class does not know; it runs the finisher when the post step is over.
 */
package app.batch

class BatchTask(
    val kind: Int,
    val helper: Any?,
    val payload: Any?,
    val onDone: Runnable?,
    val retry: Boolean,
) : Runnable {
    override fun run() {
        onDone?.run()
    }
}
