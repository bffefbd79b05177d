/*
 * Global layout listener of BlogListContent kind 3: after each layout of the view (e.g. when the
 * keyboard opens), it brings the requester's content into view again, in the given scope.
 */
package app.blog.ui

import android.view.ViewTreeObserver
import androidx.compose.foundation.relocation.BringIntoViewRequester
import app.booking.DrawerOpenCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LayoutBringIntoView(
    private val scope: CoroutineScope,
    private val requester: BringIntoViewRequester,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        scope.launch(block = DrawerOpenCoroutine(requester))
    }
}
