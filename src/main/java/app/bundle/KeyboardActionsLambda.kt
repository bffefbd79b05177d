/*
 * Maps a keyboard action to a focus call: ids 1 to 3 call f(6) on an E0.q_2, others call E0.j_2.a.
 */
package app.bundle

import Z.c0_2

class KeyboardActionsLambda(private val focusManager: E0.j_2, private val id: Int) : Function1<c0_2, Unit> {

    override fun invoke(keyboardActions: c0_2) {
        when (id) {
            0 -> E0.j_2.a(focusManager)
            1, 2, 3 -> (focusManager as E0.q_2).f(6)
            else -> E0.j_2.a(focusManager)
        }
    }
}
