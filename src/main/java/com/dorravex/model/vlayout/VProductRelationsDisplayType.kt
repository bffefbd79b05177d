/*
 * How product relation cells are laid out: one scrolling row, or a grid that wraps.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VProductRelationsDisplayType {
    @SerialName("scroll") SCROLL,
    @SerialName("grid") GRID,
    ;
    companion object {
        @JvmStatic
        fun createSerializer(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
