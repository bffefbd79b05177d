/*
 * Stand-in (Klaviyo push SDK, no registry serves it; minified package name as the tree imports
 * it): recognises a push sent by Klaviyo by the "_k" tracking key Klaviyo puts in its data.
 */
package ba

import com.google.firebase.messaging.RemoteMessage

object CustomPushChecker {

    @JvmStatic
    fun isCustomPush(remoteMessage: RemoteMessage): Boolean = remoteMessage.data.containsKey("_k")
}
