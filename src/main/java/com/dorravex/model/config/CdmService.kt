/*
 * Consent management services; IN_APP shows the in-app consent banner.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CdmService {
    @SerialName("inApp")
    IN_APP,
}
