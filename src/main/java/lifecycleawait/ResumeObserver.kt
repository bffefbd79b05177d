/*
 * The observer of ComposeHelpers.awaitLifecycleObserver (kind 0): resumes the waiting continuation
 * once, when the lifecycle it is added to reaches ON_RESUME.
 */
package lifecycleawait

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation

class ResumeObserver(
    private val continuation: CancellableContinuation<Any?>,
    private val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME && continuation.isActive) {
            continuation.resumeWith(Result.success(Unit))
        }
    }
}
