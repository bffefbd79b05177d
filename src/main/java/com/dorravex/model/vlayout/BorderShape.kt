/*
 * Lists border shapes in serialized config; only circle exists.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BorderShape {
    @SerialName("circle") CIRCLE
    ;
    companion object {
        @JvmStatic
        fun createSerializer(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
