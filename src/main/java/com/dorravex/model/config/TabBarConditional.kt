/*
 * Serializable conditional text of a tab title: the text shown in place of its placeholder while
 * the basket count is below the threshold.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TabBarConditional(
    @SerialName("threshold")
    val threshold: Int? = null,
    @SerialName("conditional")
    val conditional: String? = null,
)
