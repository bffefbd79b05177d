/*
 * Returns a log message prefixed with the receiver's tag. Versions 0 and 1 report dismissal of the
 * notification with the given tag, and any other version reports the received action.
 */
package pushbase.handlers

import com.moengage.pushbase.internal.MoEPushReceiver
import kotlin.jvm.functions.Function0

internal class ReceiverLogMessage(
	val receiver: MoEPushReceiver,
	val notificationTag: String,
	val version: Int,
) : Function0<Any> {
	override fun invoke(): Any {
		return when (version) {
			0 -> "${receiver.tag} handleNotificationDismiss() : Will try to dismiss notification, Notification Tag: $notificationTag"
			1 -> "${receiver.tag} handleNotificationDismiss() : Notification dismissed for Tag: $notificationTag"
			else -> "${receiver.tag} onReceive() : Action: $notificationTag"
		}
	}
}
