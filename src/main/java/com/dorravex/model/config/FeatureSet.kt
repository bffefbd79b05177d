/*
 * Serializable set of feature settings; holds the store stock check settings.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeatureSet(
    @SerialName("storeStockConfig")
    val storeStockConfig: StoreStockConfig? = null,
)
