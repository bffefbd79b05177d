/*
 * Where a module takes its text or link from: the product's links map or its labels map, each
 * looked up by the source's value.
 */
package com.dorravex.model.shared

import com.dorravex.model.theme.plp.super_cell.LabelSource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ModuleSourceType {
    @SerialName("links")
    Links,

    @SerialName("labels")
    Labels,
    ;

    companion object {
        /**
         * A labels source reads a dynamic label of the product; any other type, or none, gives
         * null.
         */
        fun mapToLabelSource(type: ModuleSourceType?): LabelSource? =
            when (type) {
                Labels -> LabelSource.DynamicLabel
                else -> null
            }
    }
}
