/*
 * Serializable media of the profile header: its type and URL, each null when absent.
 */
package com.dorravex.model.theme.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileHeaderImage(
    @SerialName("type")
    val type: ProfileHeaderImageType? = null,
    @SerialName("url")
    val url: String? = null,
    // Shown to customers carrying this tag; the first image is the default.
    @SerialName("tag")
    val tag: String? = null,
)
