/*
 * The first, second or third option of a product, by position; also the keys of the options
 * selector layout.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OptionIdentifier {
    @SerialName("option1") Option1,
    @SerialName("option2") Option2,
    @SerialName("option3") Option3,
    ;
    companion object {
        @JvmStatic
        fun createSerializer(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
