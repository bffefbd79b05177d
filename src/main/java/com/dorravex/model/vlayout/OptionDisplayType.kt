/*
 * How the values of one product option are drawn in the options selector; Text is the fallback
 * for options without a configured type.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OptionDisplayType {
    @SerialName("text") Text,
    ;
    companion object {
        @JvmStatic
        fun createSerializer(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
