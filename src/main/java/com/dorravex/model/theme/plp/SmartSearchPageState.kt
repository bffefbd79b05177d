/*
 * Serializable styling of the smart search page: its button carousel and its product carousel.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SmartSearchPageState(
    @SerialName("buttonCarousel")
    val buttonCarousel: VButtonCarousel? = null,
    @SerialName("productCarousel")
    val productCarousel: VProductCarousel? = null,
)
