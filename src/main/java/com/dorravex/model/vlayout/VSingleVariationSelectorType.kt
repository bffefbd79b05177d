/*
 * Layout of a variation or options selector; GRID wraps the values into rows, and any other type
 * draws one scrolling row.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VSingleVariationSelectorType {
    @SerialName("grid") GRID,
    ;
    companion object {
        @JvmStatic
        fun createSerializer(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
