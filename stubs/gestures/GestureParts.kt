/* A bring-into-view request waiting to be resumed, and the scroll scope (Compose foundation). */
package gestures

import kotlinx.coroutines.CancellableContinuation

typealias ScrollScope = androidx.compose.foundation.gestures.ScrollScope

class BringIntoViewRequest(val continuation: CancellableContinuation<Unit>)
