/*
 * Stand-in (Usercentrics SDK): the location response as stored: its data (a).
 */
package com.usercentrics.sdk.v2.location.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocationDataResponse(@SerialName("data") val a: LocationData)
