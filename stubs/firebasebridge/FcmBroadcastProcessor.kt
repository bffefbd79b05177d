/*
 * Bridge (Firebase Messaging): FcmBroadcastProcessor's continuation that R8 named c, a private
 * lambda of the Java class; it maps the finished service-connection task to the result code -1
 * (lambda$bindToMessagingService$3). Which of its two task lambdas (-1 or 403) R8 named c is a
 * guess from their order.
 */
package firebasebridge

import com.google.android.gms.tasks.Task

object FcmBroadcastProcessor {
    @JvmStatic
    fun c(task: Task<*>): Int = -1
}
