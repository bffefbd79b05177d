/*
 * A no-argument click action that runs the callback it wraps, chosen by kind (kind 29: the image
 * showcase's themed close button runs its onClose). The callback may be held as null, as the showcase
 * passes it; running the action then fails, as calling the missing callback would.
 */
package app.actions

class CallbackAction(private val kind: Int, private val callback: (() -> Unit)?) : () -> Unit {

    override fun invoke() {
        when (kind) {
            else -> callback!!.invoke()
        }
    }
}
