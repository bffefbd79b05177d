/*
 * A restock notification the user asked for, stored as JSON in the preferences; a null variantId
 * stands for the whole product. Equality compares both ids.
 */
package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RestockNotificationRecord(
    @SerialName("productId")
    val productId: String,
    @SerialName("variantId")
    val variantId: String? = null,
)
