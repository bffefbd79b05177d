/*
 * Lists the two login states a payload can target, each serialized under the name given in its
 * SerialName.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Enumeration defining user authentication states for conditional configuration.
@Serializable
enum class StatefulPayloadType {
    /**
     * Decoding matches this spelling exactly as written.
     */
    @SerialName("loggedIn")
    LoggedIn, // Variant for logged-in users

    @SerialName("loggedOut")
    LoggedOut // Variant for logged-out users
    ;
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
