/*
 * Order of blog posts by date, sent as the sortOrder query value "ASC" or "DESC".
 */
package com.dorravex.model.api.blog

import kotlinx.serialization.Serializable

@Serializable
enum class SortOrder {
    ASC,
    DESC,
}
