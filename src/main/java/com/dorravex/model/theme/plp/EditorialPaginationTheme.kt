/*
 * Serializable pagination of an editorial product list: its style, the collection metafield that
 * holds how many products show first, and the button that shows more.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A theme whose paginationStyle is null is treated as no theme.
 */
@Serializable
data class EditorialPaginationTheme(
    @SerialName("paginationStyle")
    val paginationStyle: PaginationStyle? = null,
    @SerialName("collectionMetafield")
    val collectionMetafield: String? = null,
    @SerialName("paginationButton")
    val paginationButton: LabelTheme? = null,
)
