/*
 * Serializable switches of one smart search section: whether it shows, and whether it shows when
 * it has no results.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both switches default to true, so a section shows unless the config turns it off.
 */
@Serializable
data class SmartSearchOptionDetail(
    @SerialName("enabled")
    val enabled: Boolean = true,
    @SerialName("displayEmptyResult")
    val displayEmptyResult: Boolean = true,
)
