/*
 * Kind of a product media entry, decoded from Shopify's "IMAGE" and "VIDEO".
 */
package com.dorravex.model.api.product

import kotlinx.serialization.Serializable

@Serializable
enum class MediaType {
    IMAGE,
    VIDEO,
}
