/*
 * The only source type is store location, written in JSON as "storeLocation".
 */
package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
enum class UserTextFieldSourceType {
    @SerialName("storeLocation")
    STORE_LOCATION
    ;
    companion object {
        @JvmStatic
        fun createValue(): KSerializer<*> = serializer()
    }
}
