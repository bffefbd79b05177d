/*
 * Takes input events (app.compose3.ActionRunner kind 3 sends InputEvent(1, 3) when its flag is
 * set). Written from that caller; what the type and code mean is not in the tree.
 */
package input

fun interface InputController {
    fun send(event: InputEvent)
}

class InputEvent(val type: Int, val code: Int)
