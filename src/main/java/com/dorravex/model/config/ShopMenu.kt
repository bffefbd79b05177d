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
{
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "ShopMenu.a")
        @JvmStatic
        fun b(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 1, "ShopMenu.b")
    }
}
