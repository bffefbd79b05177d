/*
 * Consent templates the app acts on when the consent manager reports a decision.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class UsercentricsTemplate {
    @SerialName("firebaseAnalytics")
    FIREBASE_ANALYTICS,
    ;
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
