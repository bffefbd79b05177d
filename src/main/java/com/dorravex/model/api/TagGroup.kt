/*
 * The tags of one custom filter label, titled by that label.
 */
package com.dorravex.model.api

import kotlinx.serialization.Serializable

@Serializable
data class TagGroup(
    val groupTitle: String,
    val tags: List<Tag>,
)
