/*
 * Serializable badge positions of a super cell image: four corners and the top and bottom centres.
 */
package com.dorravex.model.theme.plp.super_cell

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BadgesGroup(
    @SerialName("topStart")
    val topStart: BadgeConfig? = null,
    @SerialName("topEnd")
    val topEnd: BadgeConfig? = null,
    @SerialName("bottomStart")
    val bottomStart: BadgeConfig? = null,
    @SerialName("bottomEnd")
    val bottomEnd: BadgeConfig? = null,
    @SerialName("top")
    val top: BadgeConfig? = null,
    @SerialName("bottom")
    val bottom: BadgeConfig? = null,
)
