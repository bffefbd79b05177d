/*
 * Serializable theme of the smart search screen: the switches of its suggestion, collection and
 * carousel sections, and the page styling before and while the user types a query.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SmartSearchTheme(
    @SerialName("smartSearchOptions")
    val smartSearchOptions: SmartSearchOptions? = null,
    @SerialName("notSearching")
    val notSearching: SmartSearchPageState? = null,
    @SerialName("searching")
    val searching: SmartSearchPageState? = null,
)

/**
 * The sections of the smart search screen, each null when not configured.
 */
@Serializable
data class SmartSearchOptions(
    @SerialName("suggestion")
    val suggestion: SmartSearchOptionDetail? = null,
    @SerialName("collection")
    val collection: SmartSearchOptionDetail? = null,
    @SerialName("carousel")
    val carousel: SmartSearchOptionDetail? = null,
)
