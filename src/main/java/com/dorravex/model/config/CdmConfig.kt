/*
 * Serializable consent management settings: the service in use and the Usercentrics settings.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CdmConfig(
    @SerialName("cdmService")
    val cdmService: CdmService? = null,
    @SerialName("usercentricsConfig")
    val usercentricsConfig: UsercentricsConfig? = null,
)
