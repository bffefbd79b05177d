/*
 * Returns a worker-tag-prefixed log prefix that names the worker step: version 0 is dismissal, 1
 * is cleared handling, and anything else is intent handling.
 */
package pushbase.handlers

import com.moengage.pushbase.internal.MoEPushWorker
import kotlin.jvm.functions.Function0

internal class WorkerLogMessage(
	val worker: MoEPushWorker, val version: Int
) : Function0<Any> {
	override fun invoke(): Any {
		return when (version) {
			0 -> "${worker.tag} dismissNotification() : "
			1 -> "${worker.tag} handleNotificationCleared() : "
			else -> "${worker.tag} onHandleIntent() : "
		}
	}
}
