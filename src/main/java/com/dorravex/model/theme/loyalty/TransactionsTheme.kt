/*
 * Serializable theme of the loyalty transactions screen: its navigation bar and each transaction
 * cell.
 */
package com.dorravex.model.theme.loyalty

import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransactionsTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("cell")
    val cell: TransactionsCellTheme? = null,
)
