/*
 * Optional rows of the settings screen, serialized as lower-camel-case strings.
 */
package com.dorravex.model.theme.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
enum class SettingsLayout {
    @SerialName("cloneStore")
    CloneStore,
    ;
    companion object {
        @JvmStatic
        fun createValue(): KSerializer<*> = serializer()
    }
}
