/*
 * Serializable theme of the loyalty screens: the theme of the transactions screen.
 */
package com.dorravex.model.theme.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyTheme(
    @SerialName("transactionsTheme")
    val transactionsTheme: TransactionsTheme? = null,
)
