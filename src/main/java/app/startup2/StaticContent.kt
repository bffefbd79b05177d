/*
 * The no-parameter composable whose restarter is MapUpdateDispatcher kind 2 (nothing in the tree
 * builds that kind). Its body exists nowhere and no caller tells what it draws: it emits nothing.
 */
package app.startup2

import androidx.compose.runtime.Composer

object StaticContent {
    /** Its composer-holding form, as the restarter calls it. */
    @JvmStatic
    fun Content(composer: Composer, changed: Int) {
    }
}
