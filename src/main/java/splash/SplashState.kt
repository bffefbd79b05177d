/*
 * The splash content's state: the remote animation's URL and the one-shot events of the start-up
 * (start done, a destination to open, the system info to check).
 */
package splash

import app.action.SingleUseHolder

data class SplashState(
    val animationUrl: String? = null,
    val startEvent: SingleUseHolder<Any>? = null,
    val navigationEvent: SingleUseHolder<SplashDestination>? = null,
    val systemInfoEvent: SingleUseHolder<Any>? = null,
)
