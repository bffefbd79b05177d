/*
 * Models a checkout's id, web address and completion time; defaults let JSON that lacks any key
 * still decode.
 */
package com.dorravex.model.api.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Checkout(
    @SerialName("id")
    val id: String = "",
    @SerialName("webUrl")
    val webUrl: String = "",
    @SerialName("completedAt")
    val completedAt: String? = null,
)
