/*
 * Decodes an action's link target, display theme and logic group from JSON; any missing key
 * decodes to null.
 */
package com.dorravex.model.theme.plp.super_cell

import com.dorravex.model.shared.LogicGroup
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SuperActionDetail(
    @SerialName("target") val target: LinkConfig? = null,
    @SerialName("theme") val theme: SuperActionDetailTheme? = null,
    @SerialName("logicGroup") val logicGroup: LogicGroup? = null
)
