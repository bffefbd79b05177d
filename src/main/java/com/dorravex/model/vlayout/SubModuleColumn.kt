/*
 * One serializable layout column: an optional width plus module configs, empty by default.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.ModuleConfig
import kotlinx.serialization.Serializable

@Serializable
data class SubModuleColumn(
    val width: Double? = null,
    val modules: List<ModuleConfig> = emptyList()
)
{
    companion object {
        @JvmStatic
        fun childSerializers(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "SubModuleColumn.childSerializers")
    }
}
