/*
 * Serializable product attribute read from a metafield: its title, the metafield key and the kind
 * of value it holds, such as price, image or countdown.
 */
package com.dorravex.model.theme.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MetafieldAttribute(
    @SerialName("title")
    val title: String? = null,
    @SerialName("metafieldKey")
    val metafieldKey: String? = null,
    @SerialName("metafieldType")
    val metafieldType: String? = null,
)
