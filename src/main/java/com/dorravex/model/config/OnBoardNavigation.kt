/*
 * Onboarding steps shown after the first launch, in the order the config lists them.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OnBoardNavigation {
    @SerialName("notifications")
    NOTIFICATIONS,

    @SerialName("start")
    START,

    @SerialName("home")
    HOME,
    ;
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
