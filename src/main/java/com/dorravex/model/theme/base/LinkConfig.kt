/*
 * Describes a link as serializable data: its type, titles, fallback web URL, payloads, image and
 * routing options, with every field defaulted so sparse input still decodes.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The imageUrl property is read from and written to the iconUrl key.
 */
@Serializable
data class LinkConfig(
    val type: LinkConfigType = LinkConfigType.NONE,
    val title: String? = null,
    val blogTitle: String? = null,
    val fallbackWebUrl: String? = null,
    val payload: String? = null,
    val payloadAndroid: String? = null,
    val requiredTag: String? = null,
    @SerialName("iconUrl") val imageUrl: String? = null,
    val image: ImageTheme? = null,
    val showDetails: Boolean? = null,
    val tabIndex: String? = null,
    val details: LinkConfigDetails? = null,
    val routingMethod: RoutingMethod? = null,
)
