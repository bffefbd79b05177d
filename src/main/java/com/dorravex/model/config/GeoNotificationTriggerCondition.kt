/*
 * Two geo-notification trigger conditions, serialized to JSON as onEnter and onExit.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class GeoNotificationTriggerCondition {
    @SerialName("onEnter") OnEnter,
    @SerialName("onExit") OnExit
    ;
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
