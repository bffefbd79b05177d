package app.pinning

import androidx.compose.ui.layout.PinnableContainer

/**
 * A pinnable container together with the handle of its pin: pin() pins the container and keeps
 * the handle, release() releases it. It is itself the handle a focused node keeps.
 */
class PinnableItem(private val container: PinnableContainer) : PinnableContainer.PinnedHandle {
    private var handle: PinnableContainer.PinnedHandle? = null

    fun pin() {
        handle = container.pin()
    }

    override fun release() {
        handle?.release()
        handle = null
    }
}
