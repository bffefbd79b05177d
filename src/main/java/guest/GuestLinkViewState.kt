/*
 * The guest link screen's state: an error to report once (the screen shows a short toast).
 */
package guest

import app.action.SingleUseHolder

data class GuestLinkViewState(val errorEvent: SingleUseHolder<Unit>? = null)
