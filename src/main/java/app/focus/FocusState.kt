/*
 * Holds one node's focus settings: a focusable flag that defaults to false, eight directional
 * links that default to null, and enter and exit handlers. The FocusListener methods only copy
 * values into or out of these public fields, so a write through either path is seen by both.
 * Handlers passed through the listener are stored as Lambda references.
 */
package app.focus

import app.handlers.FocusChangeHandler
import kotlin.jvm.internal.Lambda

class FocusState : FocusListener {
    @JvmField
    var focusable: Boolean = false

    @JvmField
    var next: FocusLink? = null

    @JvmField
    var previous: FocusLink? = null

    @JvmField
    var up: FocusLink? = null

    @JvmField
    var down: FocusLink? = null

    @JvmField
    var left: FocusLink? = null

    @JvmField
    var right: FocusLink? = null

    @JvmField
    var start: FocusLink? = null

    @JvmField
    var end: FocusLink? = null

    @JvmField
    var enterHandler: Lambda<*>? = null

    @JvmField
    var exitHandler: Lambda<*>? = null

    override fun setCanFocus(canFocus: Boolean) {
        focusable = canFocus
    }

    override fun setExitHandler(handler: FocusChangeHandler) {
        exitHandler = handler
    }

    override fun setEnterHandler(handler: FocusChangeHandler) {
        enterHandler = handler
    }

    override fun getCanFocus(): Boolean {
        return focusable
    }
}
