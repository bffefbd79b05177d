/*
 * Serializable menu tree in which every field is optional, so a node decodes from any subset of
 * its JSON keys.
 */
package com.dorravex.model.config

import com.dorravex.model.api.product.MetaFieldConfig
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShopMenu(
    @SerialName("image")
    val image: String? = null,
    @SerialName("title")
    val title: String? = null,
    @SerialName("link")
    val link: LinkConfig? = null,
    @SerialName("metafields")
    val metaFields: List<MetaFieldConfig> = emptyList(),
    val children: List<ShopMenu> = emptyList(),
)
