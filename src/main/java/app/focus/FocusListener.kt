/*
 * The settings a focus node takes: whether it can be focused and the handlers run when focus
 * enters or leaves it. FocusLink is the requester a directional link moves focus to.
 */
package app.focus

import androidx.compose.ui.focus.FocusRequester
import app.handlers.FocusChangeHandler

typealias FocusLink = FocusRequester

interface FocusListener {
    fun setCanFocus(canFocus: Boolean)

    fun getCanFocus(): Boolean

    fun setEnterHandler(handler: FocusChangeHandler)

    fun setExitHandler(handler: FocusChangeHandler)
}
