/*
 * Serializable reply to the Android wallet pass request: the URL of the pass to save, null when
 * absent.
 */
package com.dorravex.model.theme.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AndroidWalletResponse(
    @SerialName("walletUrl")
    val walletUrl: String? = null,
)
