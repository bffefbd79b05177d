/*
 * Slot kinds, mapped to the camelCase JSON strings productCarousel and switchRow through
 * SerialName.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SlotType {
    @SerialName("productCarousel")
    ProductCarousel,

    @SerialName("switchRow")
    SwitchRow,
    ;
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
