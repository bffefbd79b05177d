package com.dorravex.model.api.category

import com.dorravex.model.api.Tag
import com.dorravex.model.api.product.MetaFieldConfig
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.theme.base.LinkConfig
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Category Model
 */
@Serializable
data class Category(
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val handle: String = "",
    val image: ImageConfig? = null,
    val tags: List<Tag> = listOf(),
    @SerialName("metafields") val metaFields: List<MetaFieldConfig> = listOf(),

    val relatedCategories: List<RelatedCategory> = listOf(),
    val featuredContent: FeaturedContent? = null,
    val categoryRelations: Map<String, List<CategoryRelation>> = mapOf(),

    @Transient val link: LinkConfig? = null,
    @Transient val children: List<Category> = listOf(),
    @Transient val products: List<Product> = listOf(),

    @Transient val uuid: String = UUID.randomUUID().toString(),
)
