/*
 * Serializable action positions of a super cell: four corners and the top and bottom centres,
 * each holding a list of actions.
 */
package com.dorravex.model.theme.plp.super_cell

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActionGroup(
    @SerialName("topStart")
    val topStart: SuperActionContent? = null,
    @SerialName("topEnd")
    val topEnd: SuperActionContent? = null,
    @SerialName("bottomStart")
    val bottomStart: SuperActionContent? = null,
    @SerialName("bottomEnd")
    val bottomEnd: SuperActionContent? = null,
    @SerialName("top")
    val top: SuperActionContent? = null,
    @SerialName("bottom")
    val bottom: SuperActionContent? = null,
)
