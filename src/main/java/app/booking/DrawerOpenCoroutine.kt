/*
 * Suspending task that brings the stored requester's content into view.
 */
package app.booking

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope as C_2

class DrawerOpenCoroutine(
    val drawerController: BringIntoViewRequester,
) : suspend (C_2) -> Unit {
    override suspend fun invoke(scope: C_2) {
        drawerController.bringIntoView()
    }
}
