/*
 * The navigator's popBackStack, as the bundle builder calls it: pops the top entry of the
 * activity's fragment back stack (not the activity's back press, which would come back to the
 * builder's own back handler).
 */
package app.bundle

import app.navigation2.AppRouter

fun AppRouter.popBackStack() = activity.supportFragmentManager.popBackStack()
