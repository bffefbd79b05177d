/*
 * What decides whether a smart sticky call-to-action state applies, serialized as lower-camel-case
 * strings.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CtaSource {
    @SerialName("metafield")
    Metafield,
    @SerialName("metafieldKey")
    MetafieldKey,
    @SerialName("selector")
    Selector,
    @SerialName("soldOut")
    Sold_Out,
}
