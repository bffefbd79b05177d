/*
 * Bundle contents of a product as decoded from the API: the bundled products with their
 * availability, and the limit on how many may be chosen. Every field defaults to null.
 */
package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductBundleResponse(
    @SerialName("bundleProductsMetadata")
    val bundleProductsMetadata: BundleProductsMetadata? = null,
)

@Serializable
data class BundleProductsMetadata(
    @SerialName("bundleProducts")
    val bundleProducts: List<BundleProduct>? = null,
    @SerialName("bundleLimit")
    val bundleLimit: BundleLimit? = null,
)

/**
 * One product that may go into the bundle; only isAvailable true makes it selectable.
 */
@Serializable
data class BundleProduct(
    @SerialName("id")
    val id: String? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("sku")
    val sku: String? = null,
    @SerialName("image")
    val image: String? = null,
    @SerialName("isAvailable")
    val isAvailable: Boolean? = null,
)

@Serializable
data class BundleLimit(
    @SerialName("max")
    val max: Int? = null,
)
