/*
 * Merchandising session reply; its id is stored and sent back in the X-Venn-Merchandising-SID
 * header.
 */
package com.dorravex.model.api.merchandising

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MerchandisingSession(
    @SerialName("merchandisingSID")
    val merchandisingSID: String? = null,
)
