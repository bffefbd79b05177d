/*
 * Unsubscribes from every Firebase Messaging topic listed in the store password config, and does
 * nothing when that list is null.
 */
package app.lock

import app.config.InfoConfigProvider
import com.google.firebase.messaging.FirebaseMessaging

internal fun LockScreenViewModel.unsubscribeLegacyTopics() {
    val instance = FirebaseMessaging.getInstance()
    val topics = (internalConfig as InfoConfigProvider).getInfoConfig().storePassword?.legacyFirebasePushTopics
    topics?.forEach {
        instance.unsubscribeFromTopic(it)
    }
}
