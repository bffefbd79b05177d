/*
 * Suspending task that passes the stored drawer controller to W.a_2.a.
 */
package app.booking

import Jp.C_2

class DrawerOpenCoroutine(
    val drawerController: W.a_2,
) : suspend (C_2) -> Unit {
    override suspend fun invoke(scope: C_2) {
        W.a_2.a(drawerController)
    }
}
