/*
 * Bridge (Compose ui): the flag of GlobalSnapshotManager that says a global-write notification
 * is already on its way (its private `sent`, read by reflection).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package platform

import java.util.concurrent.atomic.AtomicBoolean
import privateaccess.readPrivateField

object GlobalWriteFlag {
    val scheduled: AtomicBoolean
        get() = readPrivateField(androidx.compose.ui.platform.GlobalSnapshotManager::class.java, null, "sent") as AtomicBoolean
}
