/*
 * Size-guide providers, where KIWI is read from and written as the string kiwi.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SizeGuideService {
    @SerialName("kiwi")
    KIWI,
    ;
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
