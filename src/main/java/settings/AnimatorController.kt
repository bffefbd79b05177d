/*
 * The show and hide animations of a player's controls (app.ui.click.ClickDispatcher kind 15):
 * a click cancels both, then starts the one its view asks for.
 */
package settings

import android.animation.Animator

class AnimatorController(val showAnimator: Animator, val hideAnimator: Animator) {
    fun cancelAll() {
        showAnimator.cancel()
        hideAnimator.cancel()
    }
}
