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
