/*
 * Layout attributes of a module made of columns of other modules.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VSubModule")
data class VSubModule(
    @SerialName("columns")
    val columns: List<SubModuleColumn> = emptyList(),
) : VLayoutItemAttributes()
{
    companion object {
        @JvmStatic
        fun colorSizeSingleSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VSubModule.colorSizeSingleSerializer")
    }
}
