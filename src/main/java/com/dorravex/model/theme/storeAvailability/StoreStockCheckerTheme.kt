/*
 * Describes how a store stock checker screen is styled, decoded from JSON with
 * kotlinx.serialization: navigation bar, background color, margin, and separate section styles for
 * in-stock and out-of-stock results.
 */
package com.dorravex.model.theme.storeAvailability

import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON missing any key still decodes, and readers must handle
 * each value being absent.
 */
@Serializable
data class StoreStockCheckerTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("margin")
    val margin: Padding? = null,
    @SerialName("outOfStockTheme")
    val outOfStockTheme: StoreAvailabilitySection? = null,
    @SerialName("inStockTheme")
    val inStockTheme: StoreAvailabilitySection? = null
)
