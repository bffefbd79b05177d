/*
 * How an editorial product list loads more products, serialized as lower-camel-case strings.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PaginationStyle {
    @SerialName("button")
    Button,
    @SerialName("infiniteScroll")
    InfiniteScroll,
}
