/*
 * Serializable rule that sets an analytics user property, named by property, to the tag when the
 * customer carries that tag.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerTagUserProperty(
    @SerialName("tag")
    val tag: String = "",
    @SerialName("property")
    val property: String? = null,
)
