/*
 * Serializable system block of the remote config: the lowest Android version code still allowed to
 * run, and the message, button text and button link of the lockout screen shown below it.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SystemInfo(
    @SerialName("minimumSystemVersionAndroid")
    val minimumSystemVersionAndroid: Int = 0,
    @SerialName("systemMessage")
    val systemMessage: String? = null,
    @SerialName("cta")
    val cta: String? = null,
    @SerialName("ctaLinkAndroid")
    val ctaLinkAndroid: String? = null,
)
