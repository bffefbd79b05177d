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
