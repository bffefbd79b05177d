/*
 * Supplies one of two fixed log texts: type 0 gives the onAppClose text, and any other value gives
 * the scheduleAppCloseSync text.
 */
package app.sdk

import app.core.initialisation.InitialisationHandler

class SyncHandlerLog(
    val syncHandler: InitialisationHandler,
    val type: Int
): () -> String {
    override fun invoke(): String {
        return when (type) {
            0 -> "Core_SyncHandler onAppClose() : "
            else -> "Core_SyncHandler scheduleAppCloseSync() : "
        }
    }

}
