/*
 * Capture-free composable slots shared by several screens, as composable lambda bodies
 * (composer, changed), selected by kind. Kind 1 is the product list's leading content slot in the
 * outfit picker's "more outfits" row: the section draws its own heading above the list, so the
 * slot adds nothing before the cards.
 */
package app.shared

import androidx.compose.runtime.Composer

class SharedComposableLambdas(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            // The empty leading slot: nothing is composed.
            1 -> Unit
        }
    }
}
