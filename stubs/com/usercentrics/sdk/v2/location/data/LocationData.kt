/*
 * Stand-in (Usercentrics SDK): a stored location (a).
 */
package com.usercentrics.sdk.v2.location.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocationData(@SerialName("location") val a: UsercentricsLocation)
