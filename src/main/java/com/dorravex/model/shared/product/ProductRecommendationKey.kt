/*
 * Keys a list of recommended products by the uuid of the module that shows it and the category
 * name it was loaded for.
 */
package com.dorravex.model.shared.product

data class ProductRecommendationKey(
    val uuid: String,
    val categoryName: String?,
)
